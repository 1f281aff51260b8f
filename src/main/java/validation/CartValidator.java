package validation;

import android.os.AsyncTask;

import app.menu.error.ItemBuildException;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;
import com.norsarel.ao.core.model.cart.CartALaCarteItem;
import com.norsarel.ao.core.model.cart.CartComboComponent;
import com.norsarel.ao.core.model.cart.CartComboItem;
import com.norsarel.ao.core.model.cart.CartComboItemGroup;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.cart.CartItemValidationStatus;
import com.norsarel.ao.core.model.cart.CartModifier;
import com.norsarel.ao.core.model.cart.CartModifierGroup;
import com.norsarel.ao.core.model.menu.FullMenu;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloModifierModifierGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This is a utility that validates items in a customer's cart. <br/>
 * Each item is rebuilt from the given menu and the original item's
 * selections are merged onto the rebuilt item. Names of selections that
 * could not be carried over are collected as errors.
 * 
 * @see CartItemValidationStatus
 */
public class CartValidator {

  protected ICreateCartElementsButler cartElementsButler;

  /**
   * It's a POJO that keeps track of any errors that occurred as well as the
   * original items(s) that those errors pertain to.
   */
  public static class ValidationResult {
    private final List validItems = new ArrayList();
    private final List invalidItems = new ArrayList();
    private final List errors;

    /**
     * Each status lands in exactly one list. Successes contribute the rebuilt item and failures
     * the original cart item.
     */
    public ValidationResult(List validationStatuses, List errors) {
      this.errors = errors;

      Iterator it = validationStatuses.iterator();
      while (it.hasNext()) {
        CartItemValidationStatus status =
            (CartItemValidationStatus) it.next();
        if (status.isSuccess()) {
          validItems.add(status.getValidatedCartItem());
        } else {
          invalidItems.add(status.getOriginalCartItem());
        }
      }
    }

    /**
     * Display names of invalid items come first, then the collected error texts. Only the first
     * occurrence of each name is kept, and entries are separated by the platform line separator.
     * Invalid items without a menu item add no name.
     */
    public String getErrorText() {
      List displayNameList = new ArrayList();

      Iterator iterator = invalidItems.iterator();
      while (iterator.hasNext()) {
        CartItem invalidItem = (CartItem) iterator.next();

        NoloMenuItem baseMenuItem = invalidItem.getMenuItem();

        if (baseMenuItem != null) {
          displayNameList.add(baseMenuItem.getDisplayName());
        }
      }

      // add other known issues
      displayNameList.addAll(this.errors);

      StringBuilder s = new StringBuilder();

      Set seen = new HashSet();

      for (int i = 0; i < displayNameList.size(); i++) {
        String itemName = (String)displayNameList.get(i);
        if(seen.add(itemName)) {
          if (seen.size() > 1) {
            s.append(System.lineSeparator());
          }
          s.append(itemName);
        }
      }

      return s.toString();
    }

    public List getValidItems() {
      return this.validItems;
    }
  }

  public CartValidator() {
    super();
    // This fills cartElementsButler. validateCart hands that reference to each task, so it must be
    // set before the first call.
    EngageDaggerManager.getInjector().inject(this);
  }

  public static interface ValidationCallback {
    void onValidated(ValidationResult result);
  }

  /**
   * Validation runs on a background thread, and the callback runs on the main thread once it
   * finishes.
   */
  public void validateCart(List cartItems, int orderMode, FullMenu menu, ValidationCallback completion) {
    new CartValidationTask(cartItems, orderMode, menu, completion, cartElementsButler).execute();
  }

  /**
   * Validate a collection of cart items against a populated menu.
   */
  public static class CartValidationTask extends AsyncTask<Void, Void, ValidationResult> {
    private final List cartItems;
    private final int orderMode;
    private final FullMenu menu;
    private final ValidationCallback callback;
    private final ICreateCartElementsButler cartButler;

    /**
     * This list is created afresh by validateItems, and the merge methods append to it, so calling
     * them directly needs this list set first.
     */
    public List errorMessages;

    public CartValidationTask(List cartItems, int orderMode, FullMenu menu, ValidationCallback callback, ICreateCartElementsButler cartButler) {
      this.cartItems = cartItems;
      this.menu = menu;
      this.orderMode = orderMode;
      this.callback = callback;
      this.cartButler = cartButler;
    }

    protected ValidationResult runValidation(Void... params) {
      return this.validateItems();
    }

    protected void deliverResult(ValidationResult result) {
      this.callback.onValidated(result);
    }    

    @Override
    protected ValidationResult doInBackground(Void... params) {
      return runValidation(params);
    }

    @Override
    protected void onPostExecute(ValidationResult result) {
      deliverResult(result);
    }

    public ValidationResult validateItems() {
      List resultList = new ArrayList();
      errorMessages = new ArrayList();

      Iterator it = cartItems.iterator();
      while (it.hasNext()) {
        CartItem item = (CartItem) it.next();
        CartItemValidationStatus validateCartItem = this.validateItem(item);
        resultList.add(validateCartItem);
      }

      return new ValidationResult(resultList, errorMessages);
    }

    /**
     * Only code 8 is treated as non-fatal.
     */
    private boolean isNonFatalError(ItemBuildException ibe) {
      return ibe.getCode() == 8;
    }

    /**
     * The source item must have a menu item. Failures keep the original item. Success needs both a
     * clean merge and a rebuilt item that meets its requirements.
     */
    public CartItemValidationStatus validateItem(CartItem sourceItem) {
      int itemId = sourceItem.getMenuItem().getId();
      NoloMenuItem fullmenuItem = menu.getMenuItem(itemId);

      // Trivial failure -- the menu item isn't in this menu!
      if (fullmenuItem == null) {
        return new CartItemValidationStatus(sourceItem, false);
      }

      boolean available = false;

      // if order mode is supported by the item, rebuild it from the menu and merge the source onto it
      int[] validOrderModes = menu.getMenuItem(itemId).getSupportedOrderModes();
      // Only the first matching order mode is used, because the loop returns on it.
      for(int mode : validOrderModes) {
        if(mode == this.orderMode) {

          try {
            CartItem newTarget = this.cartButler.createCartItem(itemId, this.orderMode);

            if(sourceItem.isCombo()) {
              available = validateComboItem((CartComboItem)newTarget, (CartComboItem)sourceItem);
            } else {
              available = this.validateALaCarteItem((CartALaCarteItem)newTarget, (CartALaCarteItem)sourceItem);
            }

            // Quantity, special instructions and recipient are copied whatever the merge result
            // was.
            newTarget.setQuantity(sourceItem.getQuantity());
            newTarget.setSpecialInstructions(sourceItem.getSpecialInstructions());
            newTarget.setRecipientName(sourceItem.getRecipientName());

            return new CartItemValidationStatus(newTarget, sourceItem, available && newTarget.meetsRequirements());

          } catch (ItemBuildException ibe) {
            // no substitute item; the status depends on the error code
            boolean isNonFatal = isNonFatalError(ibe);
            // The status carries no rebuilt item; its success flag comes only from the error code.
            return new CartItemValidationStatus(null, sourceItem, isNonFatal);
          }
        }
      }

      // the order mode is not supported by the item -- fail
      return new CartItemValidationStatus(sourceItem, false);
    }

    /**
     * Returns false without adding error text when the target has more components or lacks a
     * source component id. Those exits can leave earlier components already changed on the target.
     * Otherwise every component is checked, so all failing group names are reported together.
     */
    public boolean validateComboItem(CartComboItem newTarget,
                                     CartComboItem newSourceItem) {

      // check if combo can be merged with new menu data
      List<CartComboComponent> targetComps = newTarget.getComponents();
      List<CartComboComponent> sourceComps = newSourceItem.getComponents();

      // can't merge in the case of a truncated menu
      if(targetComps.size() > sourceComps.size()) {
        return false;
      }

      List<String> groupNamesWithInvalidSelections = new ArrayList<>();

      for(CartComboComponent sourceComp : sourceComps) {
        long id = sourceComp.getId();
        CartComboComponent targetComp = null;

        // can't assume same order of lists, so need to find target component by id
        for(CartComboComponent ccc : targetComps) {
          if(ccc.getId() == id) {
            targetComp = ccc;
            break;
          }
        }

        // if the component exists on the old menu but not the new one, the combo must be re-selected.
        if(targetComp == null) {
          return false;
        }

        // item is only valid if all components are valid

        if(!validateComboComponent(targetComp, sourceComp)) {
          // component could not be validated.  save the name for the error message
          groupNamesWithInvalidSelections.add(sourceComp.getSelectedItemGroup().getDisplayName());
        }
      }

      // some components could not be validated
      if(!groupNamesWithInvalidSelections.isEmpty()) {
        errorMessages.addAll(groupNamesWithInvalidSelections);
        return false;
      }


      return true;

    }

    public boolean validateComboComponent(CartComboComponent targetComp,
                                          CartComboComponent sourceComp) {

      CartComboItemGroup sourceItemGroup = sourceComp.getSelectedItemGroup();
      int targetItemGroupId = sourceItemGroup.getItemGroupId();
      CartComboItemGroup targetItemGroup = targetComp.getCartItemGroup(targetItemGroupId); // verify source comp is available in target
      if (targetItemGroup == null) {
        return false;
      }
      // The group is selected on the target before the item check, so it stays selected even if
      // the item is not found.
      targetComp.setSelectedItemGroupId(targetItemGroupId);

      return selectComboItem(targetItemGroup, sourceItemGroup);
    }

    // returns true if the target item group was able to contain the selected item from the source.
    private boolean selectComboItem(CartComboItemGroup newTargetIcg, CartComboItemGroup newSourceIcg) {
      // Modifiers are merged only after the selected item is accepted. Modifier errors are
      // recorded but do not turn the result false.
      int selectedItemId = newSourceIcg.getSelectedItem().getSalesItemId(); // whatever the customer had selected

      List<Integer> targetIgItemIds = newTargetIcg.getItemIds();

      if(newTargetIcg.getItem(selectedItemId) != null && newTargetIcg.getItem(selectedItemId).isAvailable() && targetIgItemIds.contains(selectedItemId)) { // verify source item is available in target
        // select the source item
        newTargetIcg.setSelectedSalesItemId(selectedItemId);
        mergeComboGroupModifiers(newTargetIcg, newSourceIcg);
        return true;
      }

      return false;
    }

    /**
     * Each source modifier group adds at most one error. The target group's name is used when the
     * source group is missing or the target group lacks the order mode, and the source group's
     * name when the target lacks that group. Only groups found on both sides are merged.
     */
    public void mergeComboGroupModifiers(CartComboItemGroup targetGroup, CartComboItemGroup sourceGroup) {
      List<Integer> targetModGroupIds = targetGroup.getSelectedItem().getModifierGroupIds();
      List<Integer> sourceModGroupIds = sourceGroup.getSelectedItem().getModifierGroupIds();

      // merge source into target and add any new items your find to the error list.
      sourceGroups:
      for(int modGroupId : sourceModGroupIds) {
        CartModifierGroup sourceGroupToTest = sourceGroup.getCartModifierGroup(modGroupId);

        if(sourceGroupToTest == null) {
          errorMessages.add(targetGroup.getDisplayName());
          continue;
        }

        for(int validOrderMode : targetGroup.getSupportedOrderModes()) {
          if(validOrderMode == this.orderMode) {
            // modifier group is potentially valid
            if(targetModGroupIds.contains(modGroupId)) {
              // modifier group is contained in target, now to examine its contents
              CartModifierGroup targetModGroupToMergeInto = targetGroup.getCartModifierGroup(modGroupId);

              if(targetModGroupToMergeInto == null) {
                errorMessages.add(sourceGroupToTest.getDisplayName());
                continue sourceGroups;
              }

              mergeModifierGroup(targetModGroupToMergeInto, sourceGroupToTest);

              continue sourceGroups;
            }

            errorMessages.add(sourceGroupToTest.getDisplayName());

            continue sourceGroups;
          }
        }

        // the target group does not support the order mode
        errorMessages.add(targetGroup.getDisplayName());
      }
    }

    /**
     * Source groups with no selected modifiers, or absent on the source, never add an error. A
     * selected group is merged when the target has its id, and is reported by name when it does
     * not.
     */
    public void mergeNestedModifierGroups(CartModifier targetMod, CartModifier sourceMod) {
      List<Integer> targetModMgs = new ArrayList<>();
      for(NoloModifierModifierGroup mmg : targetMod.baseModifier.getModifierModifierGroups()) {
        targetModMgs.add(mmg.getModifierGroupId());
      }

      List<Integer> sourceModMgs = new ArrayList<>();
      for(NoloModifierModifierGroup mmg : sourceMod.baseModifier.getModifierModifierGroups()) {
        sourceModMgs.add(mmg.getModifierGroupId());
      }

      for(int mmgId : sourceModMgs) {
        CartModifierGroup sourceModGroup = sourceMod.getCartModifierGroup(mmgId);
        boolean hasSelectedModifiers = (sourceModGroup != null && sourceModGroup.getSelectedCount(false) > 0);
        if(targetModMgs.contains(mmgId)) {
          CartModifierGroup targetModGroup = targetMod.getCartModifierGroup(mmgId);

          // a source group with no selected modifiers always "passes"
          if(hasSelectedModifiers) {
            mergeModifierGroup(targetModGroup, sourceModGroup);
          }

          continue;
        }

        if(hasSelectedModifiers) {
          // a group with selections that is missing from the target is an error
          errorMessages.add(sourceModGroup.getDisplayName());
        }
      }
    }

    /**
     * Two passes. Target modifiers whose id is absent from the source group are zeroed first, then
     * quantities for shared ids are copied from the source, zero included.
     */
    public void mergeModifierGroup(CartModifierGroup targetGroup, CartModifierGroup sourceGroup) {
      List<Integer> testModifierIds = targetGroup.baseModifierGroup.getModifierIds();
      List<Integer> sourceModifierIds = sourceGroup.baseModifierGroup.getModifierIds();

      // unset anything that exists as a selection in the testing group
      // but not the source mod group
      for(int testModId : testModifierIds) {
        if(!sourceModifierIds.contains(testModId)) {
          CartModifier unselectedAvailableModifier = targetGroup.getCartModifier(testModId);
          unselectedAvailableModifier.quantity = 0;
        }
      }

      for(int sourceModId : sourceModifierIds) {
        boolean isSelected;

        CartModifier sourceModifier = sourceGroup.getCartModifier(sourceModId);

        // modifiers with no quantity don't count
        if(sourceModifier.getQuantity() > 0) {
          isSelected = true;
        } else {
          isSelected = false;
        }

        if(testModifierIds.contains(sourceModId)) {
          CartModifier testMod = targetGroup.getCartModifier(sourceModId);

          testMod.quantity = sourceModifier.quantity;

          // Nested groups merge only for selected, available modifiers.
          if(isSelected && testMod.isAvailable()) {
            mergeNestedModifierGroups(testMod, sourceModifier);
          }

          // An unavailable target modifier is reported even when its copied quantity is zero.
          if(!testMod.isAvailable()) {
            errorMessages.add(sourceModifier.getDisplayName());
          }
        } else {
          // A selected or unavailable modifier missing from the new menu causes a validation error.
          if(isSelected || !sourceModifier.isAvailable()) {
            errorMessages.add(sourceModifier.getDisplayName());
          }

        }


      }
    }


    /**
     * Returns true once the selected sales item is accepted, even if merging the modifiers records
     * errors.
     */
    public boolean validateALaCarteItem(CartALaCarteItem newTarget,
                                        CartALaCarteItem newSourceItem) {

      List<Integer> targetSalesItemIds = newTarget.getMenuItem().getSalesItemIds();
      int sourceSelectedItemId = newSourceItem.getSelectedSalesItemId();

      if (newTarget.getSalesItem(sourceSelectedItemId) != null && newTarget.getSalesItem(sourceSelectedItemId).isAvailable()
          && targetSalesItemIds.contains(sourceSelectedItemId)) {
        newTarget.setSelectedSalesItem(sourceSelectedItemId);
        mergeALaCarteModifiers(newTarget, newSourceItem);
        return true;
      }

      return false;
    }

    // merge in a different target's modifiers with this a la carte item if they're valid.
    private void mergeALaCarteModifiers(CartALaCarteItem newTarget, CartALaCarteItem newSourceItem) {
     List<Integer> targetGroupIds = newTarget.getSelectedSalesItem().getModifierGroupIds();
      List<Integer> sourceGroupIds = newSourceItem.getSelectedSalesItem().getModifierGroupIds();

      for(int sourceGroupId : sourceGroupIds) {
        CartModifierGroup sourceModifierGroup = newSourceItem.getCartModifierGroup(sourceGroupId);

        // Absent source groups are skipped silently here, while the combo path reports them.
        if(sourceModifierGroup == null) {
          continue;
        }

        // if a source group isn't contained within the target groups, it cannot be merged in
        // -- the item would need to be re-selected.
        if(targetGroupIds.contains(sourceGroupId)) {
          CartModifierGroup testModifierGroup = newTarget.getCartModifierGroup(sourceGroupId);
          mergeModifierGroup(testModifierGroup, sourceModifierGroup);

        } else {
          errorMessages.add(sourceModifierGroup.getDisplayName());
        }
      }
    }
  }

}
