package engageapi;

import apicallback.EngageApiCallback;

import com.norsarel.engage.api.nolo.model.contents.NoloAvailableFilesResponse;
import com.norsarel.engage.api.nolo.model.privacy.NoloPrivacyAgreementContents;
import com.norsarel.engage.api.nolo.model.strings.NoloString;

import java.util.List;

/**
 * Content: image URLs, the files and strings on the content server, the privacy agreement.
 */
public class ContentApi {

    private final AoApiClient client;

    ContentApi(AoApiClient client) {
        this.client = client;
    }

    /**
     * The files the content server holds for a design; cdnBaseUrl comes from getImageUrls.
     */
    public void a(String cdnBaseUrl, int designId, EngageApiCallback<? super NoloAvailableFilesResponse> callback) {
        client.enqueue(service -> service.availableFiles(join(cdnBaseUrl, designId + "/AvailableFiles")), callback);
    }

    /**
     * The app's strings in a culture ("en-AU").
     */
    public void b(String cdnBaseUrl, String culture, EngageApiCallback<? super List<NoloString>> callback) {
        client.enqueue(service -> service.strings(join(cdnBaseUrl, "Strings/" + culture)), callback);
    }

    public void b(EngageApiCallback<? super NoloPrivacyAgreementContents> callback) {
        client.enqueue(AoService::privacyAgreement, callback);
    }

    public void getImageUrls(EngageApiCallback<? super List<String>> callback) {
        client.enqueue(AoService::imageUrls, callback);
    }

    private static String join(String base, String path) {
        return base.endsWith("/") ? base + path : base + "/" + path;
    }
}
