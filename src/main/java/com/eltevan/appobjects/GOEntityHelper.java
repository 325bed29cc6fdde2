package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObjects;
import com.eltevan.message.ILbsMessageDialogImpl;
import com.eltevan.mi.defs.ModuleMenuNode;
import com.eltevan.platform.interfaces.IApplicationContext;
import com.eltevan.util.JLbsStringList;
import com.eltevan.xui.JLbsXUIAuthorizationState;
import com.eltevan.xui.JLbsXUIDefinition;

import java.util.ArrayList;

/**
 * Collects the entities that a rights header stores: the tagged controls of a form or the modules
 * of the main menu.
 */
final class GOEntityHelper
{
	private GOEntityHelper()
	{
	}

	/**
	 * One entity per module at the top of the owner's main menu, tagged with the module id.
	 */
	static void collectMainMenuEntities(BusinessObjects<ADEOEntityRight> entities, IApplicationContext context, int ownerNr, int ownerType)
	{
		ModuleMenuNode menu = GOHelper.getMainMenu(context, ownerNr, ownerType);
		// A missing menu, or one without children, adds no entities.
		if (menu == null || menu.getChildren() == null)
			return;
		for (ModuleMenuNode module : menu.getChildren())
		{
			// Modules with an id of 0 or less are skipped, so they get no entity.
			if (module.getModuleId() <= 0)
				continue;
			ADEOEntityRight entity = new ADEOEntityRight();
			entity.setEntityTag(module.getModuleId());
			entities.add(entity);
		}
	}

	/**
	 * Walks the definition depth-first, parent before children, and adds an entity for every node
	 * with a tag above 0; an untagged node passes its parent on to its children. The header keeps
	 * only tags and nesting, so the names, lists and licence states the caller hands on are not
	 * read here.
	 */
	static void collectFormEntities(BusinessObjects<ADEOEntityRight> entities, IApplicationContext context, JLbsXUIDefinition def, String resGroup, ArrayList<JLbsXUIAuthorizationState> licenceRights, int category, int xuiMode, JLbsStringList controlList, JLbsStringList dataGridList, JLbsStringList warningList, JLbsXUIDefinition formDef, int entityType, boolean inDataGrid, ILbsMessageDialogImpl messageDialogImpl, ADEOEntityRight parent, int level, GOBOEntityRightHeader header)
	{
		if (def == null)
			return;
		// Example: form (tag 0) > panel (tag 5) > button (tag 0) > field (tag 7). Panel and field
		// become entities, and the field's parent tag is 5.
		ADEOEntityRight entity = parent;
		if (def.getTag() > 0)
		{
			entity = new ADEOEntityRight();
			entity.setEntityTag(def.getTag());
			// A tagged node with no tagged ancestor gets parent tag 0.
			entity.setParentTag(parent != null ? parent.getEntityTag() : 0);
			entity.setEntityType(entityType);
			entities.add(entity);
		}
		JLbsXUIDefinition[] children = def.getChildren();
		if (children == null)
			return;
		for (JLbsXUIDefinition child : children)
			collectFormEntities(entities, context, child, resGroup, licenceRights, category, xuiMode, controlList, dataGridList, warningList, formDef, entityType, inDataGrid, messageDialogImpl, entity, level + 1, header);
	}

	/**
	 * Only the tag, the parent tag and the type are copied.
	 */
	static void fillRight(EntityRightItem right, ADEOEntityRight entity)
	{
		right.setTag(entity.getEntityTag());
		right.setParentTag(entity.getParentTag());
		right.setType(entity.getEntityType());
	}
}
