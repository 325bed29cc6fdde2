/*
 * Checks a client's Java runtime against an LbsCompatibilityJRE in two independent ways: its
 * specification level must not be below the minimum, compared numerically part by part, and its
 * exact version string must not appear in the forbidden list. A failed check throws a plain
 * Exception with a message; a passed one returns nothing.
 */
package com.eltevan.appobjects.compatibility;

/** Checks the client's Java runtime against the server's requirements; a failed check throws. */
public class LbsCompatibilityConfig
{
	public static void checkMinJRECompatibility(String clientJRELevel, LbsCompatibilityJRE definitions) throws Exception
	{
		String minLevel = definitions.getMinJRELevel();
		// An unset or blank minimum accepts any client level.
		if (minLevel == null || minLevel.trim().length() == 0)
			return;
		// Example: client "1.8" against minimum "11" gives parts [8] and [11], so the result is
		// negative and the check throws.
		if (compareLevels(clientJRELevel, minLevel) < 0)
			throw new Exception("Java " + clientJRELevel + " is below the required level " + minLevel);
	}

	public static void checkIncompatibleJavaVersion(String clientJavaVersion, LbsCompatibilityJRE definitions) throws Exception
	{
		String[] versions = definitions.getIncompatibleVersions();
		// A missing list or an unknown client version skips the check.
		if (versions == null || clientJavaVersion == null)
			return;
		// Both sides are trimmed and must match exactly; a null entry never matches.
		for (String version : versions)
			if (clientJavaVersion.trim().equals(version == null ? null : version.trim()))
				throw new Exception("Java " + clientJavaVersion + " is not supported");
	}

	/** Compares specification levels part by part; the old form "1.8" counts as 8. */
	private static int compareLevels(String level1, String level2)
	{
		int[] a = parts(level1);
		int[] b = parts(level2);
		for (int i = 0; i < Math.max(a.length, b.length); i++)
		{
			// The shorter list is padded with zeros, so "11" equals "11.0.0".
			int x = i < a.length ? a[i] : 0;
			int y = i < b.length ? b[i] : 0;
			if (x != y)
				return Integer.compare(x, y);
		}
		return 0;
	}

	private static int[] parts(String level)
	{
		// An unknown level counts as "0".
		String s = level == null ? "0" : level.trim();
		// The old form "1.8.0" becomes "8.0" here.
		if (s.startsWith("1."))
			s = s.substring(2);
		String[] items = s.split("\\.");
		int[] result = new int[items.length];
		for (int i = 0; i < items.length; i++)
		{
			try
			{
				// Each part keeps only its leading digits, so "0_292" gives 0; a part that starts
				// with a non-digit becomes empty, fails to parse and counts as 0.
				result[i] = Integer.parseInt(items[i].replaceAll("\\D.*$", ""));
			}
			catch (NumberFormatException e)
			{
				result[i] = 0;
			}
		}
		return result;
	}
}
