/*
 * Finds the data-binding object for each of this module's layouts, and maps root tag strings back
 * to layout ids. getDataBinder first turns a layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then dispatches on that index in a switch and checks the root
 * view's tag against the expected "layout/<name>_0" string before building a binding.
 * InnerLayoutIdLookup holds the reverse map from those same tag strings to layout ids for
 * getLayoutId, and InnerBrLookup names the three BR ids for convertBrIdToString. Every table is
 * static, filled once in a static initializer and afterwards only read, while collectDependencies
 * supplies one further mapper from the androidx base adapters library.
 */
package com.norsarel.ao.core;

import app.ui.binding.ButtonListBindingImpl;
import app.ui.binding.CardListBindingImpl;
import app.ui.binding.CartBottomSheetContentBinding;
import app.ui.binding.DeliveryButtonsBindingImpl;
import app.ui.binding.EngageDialogBindingImpl;
import app.ui.binding.FragBarcodeBinding;
import app.ui.binding.FragBarcodeMainBinding;
import app.ui.binding.FragBasePaymentBinding;
import app.ui.binding.FragDeliveryAddressBinding;
import app.ui.binding.FragDevApiCallDetailBinding;
import app.ui.binding.FragDevApiCallsBinding;
import app.ui.binding.FragDevSettingsAuthenticationBinding;
import app.ui.binding.FragDevSettingsBinding;
import app.ui.binding.FragDevSettingsConfigBinding;
import app.ui.binding.FragDevSettingsCustomFontsBinding;
import app.ui.binding.FragDevSettingsListBinding;
import app.ui.binding.FragFeedbackBinding;
import app.ui.binding.FragFeedbackSuccessBinding;
import app.ui.binding.FragNotificationCenterBinding;
import app.ui.binding.FragNotificationMessageDialogBinding;
import app.ui.binding.FragOrderReviewBinding;
import app.ui.binding.ImageAndProgressBindingImpl;
import app.ui.binding.InfoTextsBindingImpl;
import app.ui.binding.ItemTextBindingImpl;
import app.ui.binding.LoadingButtonBindingImpl;
import app.ui.binding.ManageCreditCardContentBinding;
import app.ui.binding.MapCheckoutFormBinding;
import app.ui.binding.PaymentFormBindingImpl;
import app.ui.binding.PaymentTipsBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.SlidingScrollBindingImpl;
import app.ui.binding.StoredValueBindingImpl;
import app.ui.binding.SwitchFormBinding;
import app.ui.binding.ViewAppConfigItemBinding;
import app.ui.binding.ViewCardAccountBinding;
import app.ui.binding.ViewCardAccountFooterBinding;
import app.ui.binding.ViewPaymentCheckboxBinding;
import app.ui.binding.ViewPaymentSelectableCardBinding;
import app.ui.binding.WidgetBraintreeCreditCardBinding;
import app.ui.binding.WidgetPaymentCouponBinding;
import app.ui.binding.WidgetPaymentCreditCardBinding;
import app.ui.binding.WidgetPaymentOffersAndCouponBinding;
import app.ui.binding.WidgetPaymentPhysicalStoredValueBinding;
import app.ui.binding.WidgetPaymentStoredValueBinding;
import app.ui.binding.WidgetPaymentSummaryBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.norsarel.ao.core.R;

/**
 * Each of the 45 layouts appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its tag string, and a key in
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all four. A layout missing from
 * the first lookup makes getDataBinder return null, and one missing from the second makes
 * getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, never 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats any result not above 0 as a layout this module does not handle. The
   * values must also stay distinct, since the switch cannot hold two equal case labels.
   */
  private static final int LAYOUT_FRAGACCOUNT = 1;

  private static final int LAYOUT_FRAGBARCODE = 2;

  private static final int LAYOUT_FRAGBARCODEMAIN = 3;

  private static final int LAYOUT_FRAGBASEPAYMENT = 4;

  private static final int LAYOUT_FRAGBASETIP = 5;

  private static final int LAYOUT_FRAGCARDMANAGEMENT = 6;

  private static final int LAYOUT_FRAGCARTBOTTOMSHEET = 7;

  private static final int LAYOUT_FRAGCLUTCHBARCODE = 8;

  private static final int LAYOUT_FRAGCLUTCHLOYALTYOFFERSELECTION = 9;

  private static final int LAYOUT_FRAGCUSTOMERINFO = 10;

  private static final int LAYOUT_FRAGDELIVERYADDRESS = 11;

  private static final int LAYOUT_FRAGDEVAPICALLDETAIL = 12;

  private static final int LAYOUT_FRAGDEVAPICALLS = 13;

  private static final int LAYOUT_FRAGDEVSETTINGS = 14;

  private static final int LAYOUT_FRAGDEVSETTINGSAUTHENTICATION = 15;

  private static final int LAYOUT_FRAGDEVSETTINGSCONFIG = 16;

  private static final int LAYOUT_FRAGDEVSETTINGSCUSTOMFONTS = 17;

  private static final int LAYOUT_FRAGDEVSETTINGSLIST = 18;

  private static final int LAYOUT_FRAGFEEDBACK = 19;

  private static final int LAYOUT_FRAGFEEDBACKSUCCESS = 20;

  private static final int LAYOUT_FRAGNOTIFICATIONCENTER = 21;

  private static final int LAYOUT_FRAGNOTIFICATIONMESSAGEDIALOG = 22;

  private static final int LAYOUT_FRAGORDERREVIEW = 23;

  private static final int LAYOUT_FRAGQUICKORDERREVIEW = 24;

  private static final int LAYOUT_FRAGSETTINGSITESELECTIONDIALOG = 25;

  private static final int LAYOUT_FRAGSTOREDVALUE = 26;

  private static final int LAYOUT_SETTINGLISTITEM = 27;

  private static final int LAYOUT_VIEWAPPCONFIGITEM = 28;

  private static final int LAYOUT_VIEWCARDACCOUNT = 29;

  private static final int LAYOUT_VIEWCARDACCOUNTFOOTER = 30;

  private static final int LAYOUT_VIEWCLUTCHLOYALTYOFFER = 31;

  private static final int LAYOUT_VIEWCUSTOMERINFO = 32;

  private static final int LAYOUT_VIEWDELIVERYADDRESSDETAILS = 33;

  private static final int LAYOUT_VIEWDELIVERYSELECTIONMESSAGE = 34;

  private static final int LAYOUT_VIEWDEVAPICALLSLISTITEM = 35;

  private static final int LAYOUT_VIEWENGAGEBUTTON = 36;

  private static final int LAYOUT_VIEWPAYMENTCHECKBOX = 37;

  private static final int LAYOUT_VIEWPAYMENTSELECTABLECARD = 38;

  private static final int LAYOUT_WIDGETBRAINTREECREDITCARD = 39;

  private static final int LAYOUT_WIDGETPAYMENTCOUPON = 40;

  private static final int LAYOUT_WIDGETPAYMENTCREDITCARD = 41;

  private static final int LAYOUT_WIDGETPAYMENTOFFERSANDCOUPON = 42;

  private static final int LAYOUT_WIDGETPAYMENTPHYSICALSTOREDVALUE = 43;

  private static final int LAYOUT_WIDGETPAYMENTSTOREDVALUE = 44;

  /**
   * The highest index, 45, equals the number of layouts and the initial capacity given to both
   * lookup tables. Those capacities are only starting sizes, so the tables still grow if a layout
   * is added past 45.
   */
  private static final int LAYOUT_WIDGETPAYMENTSUMMARY = 45;

  // Maps layout resource ids to the local indices used in the switch below.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Keys are R.layout resource ids and values are the local constants above, so the switch in
    // getDataBinder dispatches on these fixed small numbers rather than on resource ids. For
    // example, R.layout.frag_account is stored against 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_account, LAYOUT_FRAGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_barcode, LAYOUT_FRAGBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_barcode_main, LAYOUT_FRAGBARCODEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_base_payment, LAYOUT_FRAGBASEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_base_tip, LAYOUT_FRAGBASETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_card_management, LAYOUT_FRAGCARDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cart_bottom_sheet, LAYOUT_FRAGCARTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_clutch_barcode, LAYOUT_FRAGCLUTCHBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_clutch_loyalty_offer_selection, LAYOUT_FRAGCLUTCHLOYALTYOFFERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_customer_info, LAYOUT_FRAGCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_delivery_address, LAYOUT_FRAGDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dev_api_call_detail, LAYOUT_FRAGDEVAPICALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dev_api_calls, LAYOUT_FRAGDEVAPICALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dev_settings, LAYOUT_FRAGDEVSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dev_settings_authentication, LAYOUT_FRAGDEVSETTINGSAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dev_settings_config, LAYOUT_FRAGDEVSETTINGSCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dev_settings_custom_fonts, LAYOUT_FRAGDEVSETTINGSCUSTOMFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dev_settings_list, LAYOUT_FRAGDEVSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_feedback, LAYOUT_FRAGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_feedback_success, LAYOUT_FRAGFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_notification_center, LAYOUT_FRAGNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_notification_message_dialog, LAYOUT_FRAGNOTIFICATIONMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order_review, LAYOUT_FRAGORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_quick_order_review, LAYOUT_FRAGQUICKORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_setting_site_selection_dialog, LAYOUT_FRAGSETTINGSITESELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_stored_value, LAYOUT_FRAGSTOREDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_list_item, LAYOUT_SETTINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_config_item, LAYOUT_VIEWAPPCONFIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_account, LAYOUT_VIEWCARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_account_footer, LAYOUT_VIEWCARDACCOUNTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clutch_loyalty_offer, LAYOUT_VIEWCLUTCHLOYALTYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_customer_info, LAYOUT_VIEWCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_address_details, LAYOUT_VIEWDELIVERYADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_selection_message, LAYOUT_VIEWDELIVERYSELECTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dev_api_calls_list_item, LAYOUT_VIEWDEVAPICALLSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_engage_button, LAYOUT_VIEWENGAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_checkbox, LAYOUT_VIEWPAYMENTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_selectable_card, LAYOUT_VIEWPAYMENTSELECTABLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_braintree_credit_card, LAYOUT_WIDGETBRAINTREECREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_payment_coupon, LAYOUT_WIDGETPAYMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_payment_credit_card, LAYOUT_WIDGETPAYMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_payment_offers_and_coupon, LAYOUT_WIDGETPAYMENTOFFERSANDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_payment_physical_stored_value, LAYOUT_WIDGETPAYMENTPHYSICALSTOREDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_payment_stored_value, LAYOUT_WIDGETPAYMENTSTOREDVALUE);
    // This last put uses index 45, so a further layout would take 46, both here and as a new case
    // label in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_payment_summary, LAYOUT_WIDGETPAYMENTSUMMARY);
  }

  /**
   * Returns a new one-element list on every call, holding a fresh mapper from the androidx base
   * adapters library. The framework consults that mapper alongside this one, so layouts and BR ids
   * it declares can be resolved even though this class answers them with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, with layoutId = R.layout.frag_barcode
   * the lookup gives 2, case LAYOUT_FRAGBARCODE runs, and the view's tag must equal
   * "layout/frag_barcode_0" before a FragBarcodeBinding is created.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered here comes back from SparseIntArray as 0, so the whole block is
    // skipped and the method ends in null. That happens, for example, for a layout belonging to
    // another module or one that uses no data binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so an unknown
      // id never requires a tagged view. A known layout with an untagged root throws instead of
      // returning null, because null would tell the caller that this mapper has no binding for the
      // layout at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls into the next one. The
      // null after the switch is therefore reached only when the lookup found no index, since the
      // lookup holds only the values 1 to 45 and each has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGACCOUNT: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails the match and reaches the IllegalArgumentException with its toString in
          // the message.
          if ("layout/frag_account_0".equals(tag)) {
            // The binding class is not always named after its layout: frag_account yields
            // CardListBindingImpl. Several cases below pair layouts with differently named classes
            // as well, so trace a layout to its binding through its case, not through its name.
            return new CardListBindingImpl(component, view);
          }
          // The message quotes the tag actually received, so a mismatch such as
          // "layout/frag_account_1", or the tag of a different layout, is visible directly in the
          // stack trace.
          throw new IllegalArgumentException("The tag for frag_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBARCODE: {
          if ("layout/frag_barcode_0".equals(tag)) {
            return new FragBarcodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBARCODEMAIN: {
          if ("layout/frag_barcode_main_0".equals(tag)) {
            return new FragBarcodeMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_barcode_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBASEPAYMENT: {
          if ("layout/frag_base_payment_0".equals(tag)) {
            return new FragBasePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_base_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBASETIP: {
          if ("layout/frag_base_tip_0".equals(tag)) {
            // frag_base_tip is bound by PaymentTipsBinding, so a caller that casts the returned
            // ViewDataBinding for this layout must cast to that type.
            return new PaymentTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_base_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCARDMANAGEMENT: {
          if ("layout/frag_card_management_0".equals(tag)) {
            return new ManageCreditCardContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_card_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCARTBOTTOMSHEET: {
          if ("layout/frag_cart_bottom_sheet_0".equals(tag)) {
            return new CartBottomSheetContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_cart_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCLUTCHBARCODE: {
          if ("layout/frag_clutch_barcode_0".equals(tag)) {
            // frag_clutch_barcode is bound by ImageAndProgressBindingImpl, while frag_barcode and
            // frag_barcode_main above each get a class bearing their own name, so the barcode
            // layouts do not share one binding type.
            return new ImageAndProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_clutch_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCLUTCHLOYALTYOFFERSELECTION: {
          if ("layout/frag_clutch_loyalty_offer_selection_0".equals(tag)) {
            // The loyalty offer selection layout gets ButtonListBindingImpl, and the loyalty offer
            // item layout further down gets PlaceholderBinding; neither class name is taken from
            // its layout.
            return new ButtonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_clutch_loyalty_offer_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCUSTOMERINFO: {
          if ("layout/frag_customer_info_0".equals(tag)) {
            return new SlidingScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDELIVERYADDRESS: {
          if ("layout/frag_delivery_address_0".equals(tag)) {
            return new FragDeliveryAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDEVAPICALLDETAIL: {
          if ("layout/frag_dev_api_call_detail_0".equals(tag)) {
            return new FragDevApiCallDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_dev_api_call_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDEVAPICALLS: {
          if ("layout/frag_dev_api_calls_0".equals(tag)) {
            return new FragDevApiCallsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_dev_api_calls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDEVSETTINGS: {
          if ("layout/frag_dev_settings_0".equals(tag)) {
            return new FragDevSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_dev_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDEVSETTINGSAUTHENTICATION: {
          if ("layout/frag_dev_settings_authentication_0".equals(tag)) {
            return new FragDevSettingsAuthenticationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_dev_settings_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDEVSETTINGSCONFIG: {
          if ("layout/frag_dev_settings_config_0".equals(tag)) {
            return new FragDevSettingsConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_dev_settings_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDEVSETTINGSCUSTOMFONTS: {
          if ("layout/frag_dev_settings_custom_fonts_0".equals(tag)) {
            return new FragDevSettingsCustomFontsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_dev_settings_custom_fonts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDEVSETTINGSLIST: {
          if ("layout/frag_dev_settings_list_0".equals(tag)) {
            return new FragDevSettingsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_dev_settings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFEEDBACK: {
          if ("layout/frag_feedback_0".equals(tag)) {
            return new FragFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFEEDBACKSUCCESS: {
          if ("layout/frag_feedback_success_0".equals(tag)) {
            return new FragFeedbackSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_feedback_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNOTIFICATIONCENTER: {
          if ("layout/frag_notification_center_0".equals(tag)) {
            return new FragNotificationCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_notification_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNOTIFICATIONMESSAGEDIALOG: {
          if ("layout/frag_notification_message_dialog_0".equals(tag)) {
            return new FragNotificationMessageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_notification_message_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGORDERREVIEW: {
          if ("layout/frag_order_review_0".equals(tag)) {
            return new FragOrderReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGQUICKORDERREVIEW: {
          if ("layout/frag_quick_order_review_0".equals(tag)) {
            // frag_quick_order_review is bound by PaymentFormBindingImpl, while frag_order_review
            // just above uses FragOrderReviewBinding, so the two review layouts produce different
            // binding types.
            return new PaymentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_quick_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSETTINGSITESELECTIONDIALOG: {
          if ("layout/frag_setting_site_selection_dialog_0".equals(tag)) {
            // The site selection dialog layout yields EngageDialogBindingImpl, the same class name
            // family as LoadingButtonBindingImpl used below for view_engage_button, but the two
            // are separate classes chosen by separate cases.
            return new EngageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_setting_site_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSTOREDVALUE: {
          if ("layout/frag_stored_value_0".equals(tag)) {
            return new StoredValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stored_value is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGLISTITEM: {
          if ("layout/setting_list_item_0".equals(tag)) {
            // setting_list_item is bound by ItemTextBindingImpl; renaming either the layout or the
            // class requires updating this case by hand, since nothing links the two names.
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPCONFIGITEM: {
          if ("layout/view_app_config_item_0".equals(tag)) {
            return new ViewAppConfigItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_app_config_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDACCOUNT: {
          if ("layout/view_card_account_0".equals(tag)) {
            return new ViewCardAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDACCOUNTFOOTER: {
          if ("layout/view_card_account_footer_0".equals(tag)) {
            return new ViewCardAccountFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_account_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLUTCHLOYALTYOFFER: {
          if ("layout/view_clutch_loyalty_offer_0".equals(tag)) {
            return new PlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_clutch_loyalty_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMERINFO: {
          if ("layout/view_customer_info_0".equals(tag)) {
            // view_customer_info yields SwitchFormBinding, while frag_customer_info above yields
            // SlidingScrollBindingImpl, so the two customer info layouts do not share a binding
            // type.
            return new SwitchFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDELIVERYADDRESSDETAILS: {
          if ("layout/view_delivery_address_details_0".equals(tag)) {
            // view_delivery_address_details yields MapCheckoutFormBinding, whereas
            // frag_delivery_address above yields FragDeliveryAddressBinding.
            return new MapCheckoutFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_delivery_address_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDELIVERYSELECTIONMESSAGE: {
          if ("layout/view_delivery_selection_message_0".equals(tag)) {
            return new DeliveryButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_delivery_selection_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVAPICALLSLISTITEM: {
          if ("layout/view_dev_api_calls_list_item_0".equals(tag)) {
            // The API call list item layout yields InfoTextsBindingImpl, while the API call
            // screens above keep bindings named after their layouts.
            return new InfoTextsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dev_api_calls_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENGAGEBUTTON: {
          if ("layout/view_engage_button_0".equals(tag)) {
            return new LoadingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_engage_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTCHECKBOX: {
          if ("layout/view_payment_checkbox_0".equals(tag)) {
            return new ViewPaymentCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTSELECTABLECARD: {
          if ("layout/view_payment_selectable_card_0".equals(tag)) {
            return new ViewPaymentSelectableCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_selectable_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBRAINTREECREDITCARD: {
          if ("layout/widget_braintree_credit_card_0".equals(tag)) {
            return new WidgetBraintreeCreditCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_braintree_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTCOUPON: {
          if ("layout/widget_payment_coupon_0".equals(tag)) {
            return new WidgetPaymentCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTCREDITCARD: {
          if ("layout/widget_payment_credit_card_0".equals(tag)) {
            return new WidgetPaymentCreditCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTOFFERSANDCOUPON: {
          if ("layout/widget_payment_offers_and_coupon_0".equals(tag)) {
            return new WidgetPaymentOffersAndCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_offers_and_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTPHYSICALSTOREDVALUE: {
          if ("layout/widget_payment_physical_stored_value_0".equals(tag)) {
            return new WidgetPaymentPhysicalStoredValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_physical_stored_value is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTSTOREDVALUE: {
          if ("layout/widget_payment_stored_value_0".equals(tag)) {
            return new WidgetPaymentStoredValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_stored_value is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTSUMMARY: {
          if ("layout/widget_payment_summary_0".equals(tag)) {
            return new WidgetPaymentSummaryBinding(component, view);
          }
          // Like every case above, the message names the layout and echoes the received tag, so
          // each failure can be traced to one layout.
          throw new IllegalArgumentException("The tag for widget_payment_summary is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP has no entry for layoutId. No tag is examined on
    // this path, and null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is read
    // only when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout this module knows, only the first view's tag is examined; the other views in
    // the array are never looked at.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload yields null for each layout id,
    // known or unknown. For a known layout its only other effect is the RuntimeException raised
    // when the first view has no tag.
    return null;
  }

  /**
   * The BR variable name for a BR id, used by data-binding error messages and by the merged
   * mapper; null for an id this module does not declare.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here first loads that nested class and runs its static block, so
    // the BR name table is built on the first call. Only ids 0, 1 and 2 are present: for example 2
    // gives "viewModel", and 3 gives null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The layout id for a root tag such as "layout/frag_barcode_0", or 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A missing tag can match no layout, so 0 is returned at once and InnerLayoutIdLookup is not
    // loaded on this path.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, so the entry is tested before it
    // is converted. For example, "layout/frag_barcode_0" gives R.layout.frag_barcode, while
    // "layout/frag_barcode_1" finds nothing and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding the BR names in a nested class means the table is built on the first use of
   * convertBrIdToString, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    // BR ids as the data-binding compiler numbers them: _all is 0, then the variable names in
    // alphabetical order.
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      // The ids run densely from 0 to 2, matching the capacity of 3; any other id is simply absent
      // from the array.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Each key is exactly the string that getDataBinder compares against for the same layout, so the
   * two must change together. Like InnerBrLookup, this class is loaded only on the first
   * getLayoutId call that passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map is written only by the static block below and afterwards only read by getLayoutId.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(45);

    static {
      // Values are R.layout resource ids, not the local LAYOUT_ indices, because getLayoutId
      // returns a resource id. For example, "layout/frag_account_0" maps to R.layout.frag_account,
      // which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 1.
      sKeys.put("layout/frag_account_0", R.layout.frag_account);
      sKeys.put("layout/frag_barcode_0", R.layout.frag_barcode);
      sKeys.put("layout/frag_barcode_main_0", R.layout.frag_barcode_main);
      sKeys.put("layout/frag_base_payment_0", R.layout.frag_base_payment);
      sKeys.put("layout/frag_base_tip_0", R.layout.frag_base_tip);
      sKeys.put("layout/frag_card_management_0", R.layout.frag_card_management);
      sKeys.put("layout/frag_cart_bottom_sheet_0", R.layout.frag_cart_bottom_sheet);
      sKeys.put("layout/frag_clutch_barcode_0", R.layout.frag_clutch_barcode);
      sKeys.put("layout/frag_clutch_loyalty_offer_selection_0", R.layout.frag_clutch_loyalty_offer_selection);
      sKeys.put("layout/frag_customer_info_0", R.layout.frag_customer_info);
      sKeys.put("layout/frag_delivery_address_0", R.layout.frag_delivery_address);
      sKeys.put("layout/frag_dev_api_call_detail_0", R.layout.frag_dev_api_call_detail);
      sKeys.put("layout/frag_dev_api_calls_0", R.layout.frag_dev_api_calls);
      sKeys.put("layout/frag_dev_settings_0", R.layout.frag_dev_settings);
      sKeys.put("layout/frag_dev_settings_authentication_0", R.layout.frag_dev_settings_authentication);
      sKeys.put("layout/frag_dev_settings_config_0", R.layout.frag_dev_settings_config);
      sKeys.put("layout/frag_dev_settings_custom_fonts_0", R.layout.frag_dev_settings_custom_fonts);
      sKeys.put("layout/frag_dev_settings_list_0", R.layout.frag_dev_settings_list);
      sKeys.put("layout/frag_feedback_0", R.layout.frag_feedback);
      sKeys.put("layout/frag_feedback_success_0", R.layout.frag_feedback_success);
      sKeys.put("layout/frag_notification_center_0", R.layout.frag_notification_center);
      sKeys.put("layout/frag_notification_message_dialog_0", R.layout.frag_notification_message_dialog);
      sKeys.put("layout/frag_order_review_0", R.layout.frag_order_review);
      sKeys.put("layout/frag_quick_order_review_0", R.layout.frag_quick_order_review);
      sKeys.put("layout/frag_setting_site_selection_dialog_0", R.layout.frag_setting_site_selection_dialog);
      sKeys.put("layout/frag_stored_value_0", R.layout.frag_stored_value);
      sKeys.put("layout/setting_list_item_0", R.layout.setting_list_item);
      sKeys.put("layout/view_app_config_item_0", R.layout.view_app_config_item);
      sKeys.put("layout/view_card_account_0", R.layout.view_card_account);
      sKeys.put("layout/view_card_account_footer_0", R.layout.view_card_account_footer);
      sKeys.put("layout/view_clutch_loyalty_offer_0", R.layout.view_clutch_loyalty_offer);
      sKeys.put("layout/view_customer_info_0", R.layout.view_customer_info);
      sKeys.put("layout/view_delivery_address_details_0", R.layout.view_delivery_address_details);
      sKeys.put("layout/view_delivery_selection_message_0", R.layout.view_delivery_selection_message);
      sKeys.put("layout/view_dev_api_calls_list_item_0", R.layout.view_dev_api_calls_list_item);
      sKeys.put("layout/view_engage_button_0", R.layout.view_engage_button);
      sKeys.put("layout/view_payment_checkbox_0", R.layout.view_payment_checkbox);
      sKeys.put("layout/view_payment_selectable_card_0", R.layout.view_payment_selectable_card);
      sKeys.put("layout/widget_braintree_credit_card_0", R.layout.widget_braintree_credit_card);
      sKeys.put("layout/widget_payment_coupon_0", R.layout.widget_payment_coupon);
      sKeys.put("layout/widget_payment_credit_card_0", R.layout.widget_payment_credit_card);
      sKeys.put("layout/widget_payment_offers_and_coupon_0", R.layout.widget_payment_offers_and_coupon);
      sKeys.put("layout/widget_payment_physical_stored_value_0", R.layout.widget_payment_physical_stored_value);
      sKeys.put("layout/widget_payment_stored_value_0", R.layout.widget_payment_stored_value);
      // A tag that had a case in getDataBinder but no entry here would still bind through
      // getDataBinder, yet getLayoutId would report 0 for it.
      sKeys.put("layout/widget_payment_summary_0", R.layout.widget_payment_summary);
    }
  }
}
