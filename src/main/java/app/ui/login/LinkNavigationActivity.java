/*
 * Reads the launching intent's extras in onCreate and keeps what it finds for fragments, which
 * cast their activity to this type and call the getters. The extras hold an ordinal of
 * NavigationTarget; for ROOT_DYNAMIC_URL_SELECTED a JSON DynamicUrl is parsed, otherwise an amount
 * to add is read.
 */
package app.ui.login;

import app.navigation.NavigationTarget;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.norsarel.ao.core.model.link.DynamicUrl;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import com.google.gson.reflect.TypeToken;

public abstract class LinkNavigationActivity extends BaseActivity {
   private DynamicUrl dynamicUrl;
   private NavigationTarget navigationInitiator;
   private int valueToAdd;

   public final DynamicUrl getDynamicUrl() {
      return this.dynamicUrl;
   }

   public final NavigationTarget getNavigationInitiator() {
      return this.navigationInitiator;
   }

   public final int getValueToAdd() {
      return this.valueToAdd;
   }

   protected final void parseDynamicUrl(Bundle arguments) {
      // An empty string is treated like a missing key, leaving dynamicUrl null.
      String queries = arguments.getString("link_dynamic_queries", "");
      if(queries != null) {
         String jsonString = queries.length() > 0?queries:null;
         if(jsonString != null) {
            Gson gson = new Gson();
            this.dynamicUrl = (DynamicUrl)gson.fromJson(jsonString,
                    TypeToken.get(DynamicUrl.class).getType());
         }
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intent intent = this.getIntent();
      if(intent != null) {
         Bundle extras = intent.getExtras();
         if(extras != null) {
            // A default of -1 means no initiator was passed; the stored number must be a valid
            // ordinal in NavigationTarget's declaration order.
            int initiatorIndex = extras.getInt("source_navigation_initiator", -1);
            if(initiatorIndex >= 0) {
               this.navigationInitiator = NavigationTarget.values()[initiatorIndex];
               if(this.navigationInitiator == NavigationTarget.ROOT_DYNAMIC_URL_SELECTED) {
                  this.parseDynamicUrl(extras);
               } else {
                  // Bundle.getInt returns 0 when the key is absent, so an initiator with no
                  // value_to_add gives valueToAdd 0.
                  this.valueToAdd = extras.getInt("value_to_add");
               }
            }
         }
      }

   }
}
