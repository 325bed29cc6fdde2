package com.eltevan.data.factory;

import com.eltevan.data.objects.BusinessObject;
import com.eltevan.data.objects.BusinessObjects;
import com.eltevan.data.objects.ObjectPropertyList;
import com.eltevan.invoke.SessionReestablishedException;
import com.eltevan.invoke.SessionTimeoutException;

/**
 * Reads and writes business objects on the server. The reading calls fill the object given and
 * answer whether a record was found.
 */
public interface IObjectFactory
{
	/**
	 * Reads the record with the given logical ref into object.
	 */
	boolean read(BusinessObject object, FactoryParams params, int logicalRef) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException;

	/**
	 * Searches the params' index with its segment values. searchType 2 wants the record whose key
	 * equals them, 3 the first record at or after them in index order.
	 */
	boolean search(BusinessObject object, FactoryParams params, int searchType) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException;

	/**
	 * Like the single search, but adds up to maxCount records (-1 for all) to list, of the
	 * template's type; reverse walks the index backwards.
	 */
	<T extends BusinessObject> boolean search(BusinessObjects<T> list, T template, FactoryParams params, int maxCount, int searchType, boolean reverse) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException;

	/** Reads the first record that the params' active filter lets through. */
	boolean first(BusinessObject object, FactoryParams params) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException;

	/** Reads the first record whose properties hold the values given by property name. */
	boolean searchByProps(BusinessObject object, ObjectPropertyList props, FactoryParams params) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException;

	/** Inserts or updates each object; new records get their logical refs back. */
	boolean persist(BusinessObject[] objects, FactoryParams params) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException;

	/**
	 * Deletes the record that object stands for.
	 */
	boolean delete(BusinessObject object, FactoryParams params) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException;
}
