/*
 * Shows a plain app flow: register a distributor in AdNetwork, initialize, load an interstitial,
 * then load a banner view. Every callback runs before its call returns, because initialization and
 * loading are synchronous.
 */
package example;

import com.draratix.android.sdk.core.*;
import java.util.Map;
import kotlin.Unit;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

/** What an app does with the SDK. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        var app = RuntimeEnvironment.getApplication();
        stubs.AdNetwork.DISTRIBUTORS.put("d", Map.of("pause", "INTERSTITIAL", "top", "BANNER"));
        DraraTix.INSTANCE.initialize(app, "d", (InitResult r) -> System.out.println(r));
        var pause = DraraTix.INSTANCE.getPlacement("pause");
        pause.loadAd(r -> {
            // Prints true, since the ad is stored before the callback runs.
            System.out.println("ad: " + pause.isAdAvailable());
            return Unit.INSTANCE;
        });
        var banner = new DraraTixBanner(app);
        banner.loadAd("top", r -> {
            // The banner's text is already set here, because show() runs before the callback.
            System.out.println(banner.getText());
            return Unit.INSTANCE;
        });
    }
}
