package com.eltevan.platform.interfaces;

/** Serializes a business object's data; the serializers are loaded by class name. */
public interface IDataSerializer
{
}
