// Stands in for a customization that a customer hands in: the stand-in's data names it among the
// client initializers, and the client creates it and calls it after every login.
package stubs;

import com.eltevan.console.LbsConsole;
import com.eltevan.platform.interfaces.ICustomizationInitializer;
import com.eltevan.xui.customization.JLbsCustClientContext;

/** Tells in the client's log that the customization was started. */
public class ExampleCustomization implements ICustomizationInitializer
{
	public void afterLogin(JLbsCustClientContext context, String customizationGUID) throws Exception
	{
		LbsConsole.getLogger(getClass()).info("Customization " + customizationGUID + " started after login");
	}
}
