/*
 * Static setters that write the three injected collaborators into the walkthrough dialog's
 * protected fields. onCreateDialog and advancePage read them, so they must be set before the
 * dialog is built; the dialog's own inject call in onCreateDialog does this.
 */
package app.tutorial;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;

import colors.ColorsManager;
import dagger.MembersInjector;

public abstract class PermissionWalkthroughDialogMembersInjector implements MembersInjector {
    public static void injectResourceProvider(PermissionWalkthroughDialog permissionWalkthroughDialog, ColorsManager colorsManager) {
        permissionWalkthroughDialog.resourceProvider = colorsManager;
    }

    public static void injectPrimingButler(PermissionWalkthroughDialog permissionWalkthroughDialog, PrimingButler primingButler) {
        permissionWalkthroughDialog.primingButler = primingButler;
    }

    public static void injectStrings(PermissionWalkthroughDialog permissionWalkthroughDialog, IStringsManager iStringsManager) {
        permissionWalkthroughDialog.strings = iStringsManager;
    }
}
