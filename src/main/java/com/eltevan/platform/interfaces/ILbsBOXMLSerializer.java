package com.eltevan.platform.interfaces;

/** XML serializer of a business object; the serializers are loaded by class name. */
public interface ILbsBOXMLSerializer
{
}
