/*
 * Tests the business objects' change tracking and related behaviour. It covers change listeners,
 * case-insensitive property access, cached validation results, deep cloning versus assignFrom
 * sharing, serialization round trips, initial-value tracking and validator failures. m_Listener
 * appends "member=newValue" to m_Changes. m_Event is a validation event whose context is null.
 */
package com.eltevan.appobjects;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.eltevan.data.objects.BusinessObjects;
import com.eltevan.data.objects.IBusinessObjectChangeListener;
import com.eltevan.platform.interfaces.ILbsObjectValidator;
import com.eltevan.platform.interfaces.ILbsValidationEvent;
import com.eltevan.platform.interfaces.ILbsValidationResult;
import com.eltevan.transport.TransportUtil;

public class BusinessObjectTest
{
	private final List<String> m_Changes = new ArrayList<String>();
	private final IBusinessObjectChangeListener m_Listener = (source, member, newValue, oldValue) -> m_Changes.add(member + "=" + newValue);
	private final ILbsValidationEvent m_Event = () -> null;

	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(T object) throws Exception
	{
		// Serializes and reads back through TransportUtil, the same serializer the pane uses for
		// local files.
		return (T) TransportUtil.deserializeObject(TransportUtil.serializeObject(object));
	}

	@Test
	public void recordTracksChangesListenersValidationCopiesAndTravels() throws Exception
	{
		GOBOUser user = new GOBOUser();
		assertFalse(user.hasChanges());
		user.addChangeListener(m_Listener, 0, 1);
		// This listener fails the test if it is called, so registering with 2, 1 must not deliver
		// the property changes that the 0, 1 registration hears.
		user.addChangeListener((source, member, newValue, oldValue) -> fail(member), 2, 1);

		assertTrue(user.setPropertyByName("fullname", "Ada Lovelace"));
		// Index 2 is the Name property, as the "NAME" lookup shows. Names match without regard to
		// case, but listeners report the declared spelling, "FullName" and "Name".
		assertTrue(user.setPropertyByIndex(2, "ada"));
		assertEquals("ada", user.getPropertyByName("NAME"));
		assertEquals("Ada Lovelace", user.getFullName());
		assertEquals(List.of("FullName=Ada Lovelace", "Name=ada"), m_Changes);
		assertTrue(user.hasChanges());
		assertTrue(user.hasChangedProperties());

		ILbsValidationResult first = user.validate(m_Event);
		// Validating again with no change returns the cached result object; setFirmNr invalidates
		// it.
		assertSame(first, user.validate(m_Event));
		user.setFirmNr(3);
		assertNotSame(first, user.validate(m_Event));

		GOBOUserDefaults defaults = new GOBOUserDefaults();
		defaults.setCompanyNr(7);
		defaults.setDefaultFirm(1);
		BusinessObjects<GOBOUserDefaults> list = new BusinessObjects<GOBOUserDefaults>();
		list.add(defaults);
		user.setUserDefaults(list);
		// clone copies the defaults list and its items deeply, while assignFrom below shares the
		// same list instance.
		GOBOUser clone = (GOBOUser) user.clone();
		assertNotSame(defaults, clone.getUserDefaults().item(0));
		assertEquals(7, clone.getUserDefaults().item(0).getCompanyNr());

		GOBOUser copy = new GOBOUser();
		copy.assignFrom(user);
		assertEquals("ada", copy.getName());
		assertSame(list, copy.getUserDefaults());

		GOBOUser read = roundTrip(user);
		assertEquals("ada", read.getName());
		assertEquals(3, read.getFirmNr());
		assertEquals(1, read.getUserDefaults().item(0).getDefaultFirm());
		// The change state survives serialization.
		assertTrue(read.hasChanges());
	}

	@Test
	public void extensionObjectIsClonedDeepAndReportsUnderItsName() throws Exception
	{
		GOBOUserKey key = new GOBOUserKey();
		key.addChangeListener(m_Listener, 0, 0);
		GOBODataSite ext = new GOBODataSite();
		key.setExtData(ext);
		ext.setName("site");
		// A change inside the extension object reaches the owner's listener, with the member
		// prefixed by "ExtData.".
		assertEquals("ExtData.Name=site", m_Changes.get(m_Changes.size() - 1));
		assertTrue(key.hasChanges());

		GOBOUserKey clone = (GOBOUserKey) key.clone();
		assertNotSame(ext, clone.getExtData());
		assertEquals("site", clone.getExtData().getPropertyByName("Name"));
		int heard = m_Changes.size();
		((GOBODataSite) clone.getExtData()).setName("other");
		// The cloned extension is not linked to the original's listeners or data.
		assertEquals(heard, m_Changes.size());
		assertEquals("site", ext.getName());
	}

	@Test
	public void valuesSetBackToTheirInitialValuesAreNoChangedProperties()
	{
		GOBOUser user = new GOBOUser();
		user.setName("a");
		user.setGroups(5, 2);
		assertTrue(user.hasChangedProperties());
		user.setName("");
		user.setGroups(0, 2);
		// Values set back to their initial ones no longer count as changed properties, but
		// hasChanges stays true until clearAllInitialValues.
		assertFalse(user.hasChangedProperties());
		assertTrue(user.hasChanges());
		user.clearAllInitialValues();
		assertFalse(user.hasChanges());

		// With initial values disabled, no property counts as changed, yet hasChanges still
		// reports the edit.
		user.setInitialValuesEnabled(false);
		user.setName("b");
		assertFalse(user.hasChangedProperties());
		assertTrue(user.hasChanges());

		// A whole groups array, set by name or by index, keeps the previous one as initial.
		int[] groups = new int[30];
		groups[0] = 4;
		GOBOUser byName = new GOBOUser(), byIndex = new GOBOUser();
		assertTrue(byName.setPropertyByName("Groups", groups.clone()));
		// Index 67 is the Groups property, the same one set by name above.
		assertTrue(byIndex.setPropertyByIndex(67, groups.clone()));
		assertTrue(byName.hasChangedProperties());
		assertTrue(byIndex.hasChangedProperties());
	}

	@Test
	public void failingValidatorAndUnknownNamesAndMissingSerializers()
	{
		GOBODataSite site = new GOBODataSite();
		site.m_Validator = new ILbsObjectValidator()
		{
			public ILbsValidationResult initialize(ILbsValidationEvent event)
			{
				return null;
			}

			public ILbsValidationResult prepare(ILbsValidationEvent event)
			{
				return null;
			}

			public ILbsValidationResult validate(ILbsValidationEvent event)
			{
				throw new IllegalStateException("boom");
			}
		};
		site.setName("x");
		ILbsValidationResult result = site.validate(m_Event);
		// A throwing validator yields a result that stops processing and wraps the message as
		// "Validation Error: boom".
		assertFalse(result.canContinue());
		assertEquals("Validation Error: boom", result.getLastError().getLocalizedMessage());
		// The failed run still counts as a validation, so the object is not seen as changed since
		// then.
		assertFalse(site.hasChangedSinceValidation());
		// A null event gives a null result.
		assertNull(site.validate(null));

		assertFalse(site.setPropertyByName("NoSuchProperty", 1));
		assertNull(site.getPropertyByName("NoSuchProperty"));
		assertNull(site.getPropertyTypeByName("NoSuchProperty"));
		assertEquals(50, site.getPropertySize("Name"));
		// Name reports a size of 50 and SiteID reports -1.
		assertEquals(-1, site.getPropertySize("SiteID"));
		assertNull(site.getSerializer());
		assertNull(site.getExchangeObject());
	}
}
