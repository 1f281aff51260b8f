package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sits on the OkHttp client Glide fetches images with: every image request says it takes images
 * only, so the content server answers with an image rather than a page.
 */
public final class ImageRequestInterceptor implements Interceptor {

    static final String ACCEPT_IMAGES = "image/webp,image/png,image/jpeg,image/*;q=0.8";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Accept") == null) {
            request = request.newBuilder().header("Accept", ACCEPT_IMAGES).build();
        }
        return chain.proceed(request);
    }
}
