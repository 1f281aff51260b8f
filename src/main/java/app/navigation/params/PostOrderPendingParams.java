/*
 * Serializes a NoloOrder with the inherited Gson and stores the JSON string under
 * "post_order_pending_order".
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import com.norsarel.engage.api.nolo.model.order.NoloOrder;

public class PostOrderPendingParams extends NavigationParams {

    public PostOrderPendingParams(NoloOrder noloOrder) {
        String noloOrderAsJson = gson.toJson(noloOrder);
        bundle.putString("post_order_pending_order", noloOrderAsJson);
    }
}
