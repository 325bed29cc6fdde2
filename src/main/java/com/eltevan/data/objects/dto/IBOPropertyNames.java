package com.eltevan.data.objects.dto;

/** Marks a data object whose properties are reachable by name and index. */
public interface IBOPropertyNames
{
}
