/*
 * Read-only numbers that identify a login: its user, firm and domain.
 */
package com.eltevan.transport;

public interface IUserDetailInfo
{
	int getUserNr();

	int getFirmNr();

	int getDomainId();
}
