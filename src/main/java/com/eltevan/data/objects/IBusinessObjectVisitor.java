package com.eltevan.data.objects;

/**
 * A false result keeps the visit from going into that object's linked objects.
 */
public interface IBusinessObjectVisitor
{
	/** Returns true when the visitor also wants the object's linked objects. */
	boolean visit(BusinessObject object, LinkObjectSettings linkObjectSettings);
}
