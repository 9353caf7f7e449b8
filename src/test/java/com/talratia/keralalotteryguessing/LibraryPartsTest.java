/*
 * Checks small parts of the app and its libraries one at a time under Robolectric. It covers a
 * provider chain that builds ClientInfo, and ComponentFactory and PostedTask, whose int argument
 * picks what they build or run. It also covers the message and diagnostic rules of
 * DecoderInitializationException and a listener that cancels a JsResult. Every test builds its own
 * objects and shares only the application context, whose files directory the PostedTask test
 * writes into.
 */
package com.talratia.keralalotteryguessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaCodec;
import android.webkit.JsResult;

import androidx.activity.ComponentActivity;

import com.google.android.gms.internal.ads.ContextProvider;
import com.google.android.gms.internal.ads.JsResultCancelListener;
import com.google.android.gms.internal.ads.AdConfigProvider;
import com.google.android.gms.internal.ads.Format;
import com.google.android.gms.internal.ads.MediaCodecInfo;
import com.google.android.gms.internal.ads.DecoderInitializationException;
import com.google.android.gms.internal.ads.DecoderQueryException;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.firebase.datatransport.TransportRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ads.AdConfig;
import app.client.ClientInfo;
import app.client.ClientInfoFactory;
import app.client.ClientInfoProvider;
import app.components.Container;
import app.events.Node;
import app.platform.VersionInfo;
import app.platform.VersionPublisher;
import app.registrar.ComponentFactory;
import jobs.ScheduledJob;
import tasks.StateUpdater;
import ui.drawer.PostedTask;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * The Robolectric application of the running test; it supplies the package name checked in the
     * first test and the files directory checked in the third.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clientInfoReadsPackageAndConfigAndSignalsAreNew() {
        // The provider wraps one provider for the context and one for the ad config; get returns
        // an untyped result, hence the cast, and the ClientInfo must take its package from the
        // context and its configId from the AdConfig id.
        ClientInfo info = (ClientInfo) new ClientInfoProvider(new ContextProvider(context), new AdConfigProvider(new AdConfig("config-7"))).get();
        assertEquals(context.getPackageName(), info.packageName);
        assertEquals("config-7", info.configId);

        ClientInfoFactory factory = new ClientInfoFactory();
        // Two calls must give two different objects, so the factory builds a new ClientInfo each
        // time instead of caching one.
        assertNotSame(factory.get(), factory.get());
    }

    @Test
    public void componentFactoryBuildsTransportOrVersionPublisher() {
        Set<VersionInfo> versions = Set.of(new VersionInfo());
        // The container answers only a request for VersionInfo with the prepared set and gives an
        // empty set for any other type, so a publisher can only have got that exact set from here.
        Container container = new Container() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> setOf(Class<T> type) {
                return type == VersionInfo.class ? (Set<T>) versions : Set.of();
            }
        };
        // Type 0 builds a TransportFactory that keeps the container it was created with.
        TransportRegistrar.TransportFactory transport = (TransportRegistrar.TransportFactory) new ComponentFactory(0).create(container);
        assertSame(container, transport.container);

        VersionPublisher first = (VersionPublisher) new ComponentFactory(1).create(container);
        // Types 1 and 5 both build a VersionPublisher, and the two publishers share one registry
        // object although each came from its own factory.
        VersionPublisher second = (VersionPublisher) new ComponentFactory(5).create(container);
        assertSame(versions, first.versions);
        assertSame(first.registry, second.registry);

        List<Node> seen = new ArrayList<>();
        Node node = new Node();
        // dispatch hands the node to the given consumer exactly once.
        new ComponentFactory(0).dispatch(seen::add, node);
        assertEquals(List.of(node), seen);
        // join appends its mixed arguments in order: "v", 1, ".", 2 and "!" give "v1.2!".
        assertEquals("v1.2!", ComponentFactory.join("v", 1, ".", 2, "!").toString());
    }

    @Test
    public void postedTaskRunsTheActionOfItsType() {
        StateUpdater updater = new StateUpdater();
        new PostedTask(0, updater).run();
        assertTrue(updater.state);

        int[] invalidated = {0};
        // The counter lives in a one-element array because the anonymous activity can only capture
        // an effectively final variable.
        new PostedTask(1, new ComponentActivity() {
            @Override
            public void invalidateOptionsMenu() {
                invalidated[0]++;
            }
        }).run();
        assertEquals(1, invalidated[0]);

        // Type 2 with a context must create this file in the files directory; the test first
        // proves it is absent.
        File profile = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        assertFalse(profile.exists());
        new PostedTask(2, context).run();
        assertTrue(profile.exists());

        ScheduledJob job = new ScheduledJob();
        // Type 3 runs the job exactly once.
        new PostedTask(3, job).run();
        assertEquals(1, job.runs);

        CarouselLayoutManager carousel = new CarouselLayoutManager();
        // Type 9 updates the carousel's keylines once.
        new PostedTask(9, carousel).run();
        assertEquals(1, carousel.keylineUpdates);
    }

    @Test
    public void decoderFailureMessagesKeepTheSignAndOnlyCodecErrorsGiveDiagnostics() throws Exception {
        Format format = new Format("video/avc");
        // An error code in place of a decoder goes in brackets into the message and into
        // diagnosticInfo with the minus sign spelled "neg_": -5 gives "[-5]" and the suffix
        // "neg_5".
        DecoderInitializationException byCode = new DecoderInitializationException(format, new DecoderQueryException("query failed"), -5);
        assertEquals("Decoder init failed: [-5], Format(video/avc)", byCode.getMessage());
        assertEquals("androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_5", byCode.diagnosticInfo);
        assertEquals("video/avc", byCode.mimeType);

        MediaCodecInfo decoder = new MediaCodecInfo("c2.decoder");
        // With a decoder and a cause that is no codec error, the message names the decoder and
        // diagnosticInfo stays null.
        DecoderInitializationException plain = new DecoderInitializationException(format, new IllegalStateException(), decoder);
        assertEquals("Decoder init failed: c2.decoder, Format(video/avc)", plain.getMessage());
        assertSame(decoder, plain.codecInfo);
        assertNull(plain.diagnosticInfo);

        // CodecException has no public constructor, so the test reaches its (int, int, String) one
        // by reflection.
        Constructor<MediaCodec.CodecException> codecError = MediaCodec.CodecException.class.getDeclaredConstructor(int.class, int.class, String.class);
        codecError.setAccessible(true);
        MediaCodec.CodecException cause = codecError.newInstance(-12, 0, "codec");
        // With a codec error as cause, diagnosticInfo is taken from the cause's own
        // getDiagnosticInfo.
        assertEquals(cause.getDiagnosticInfo(), new DecoderInitializationException(format, cause, decoder).diagnosticInfo);
    }

    @Test
    public void cancellingThePageDialogCancelsItsJsResult() {
        JsResult result = new JsResult(null);
        // The dialog argument is null, so onCancel has to work without it; the shadow records that
        // cancel reached the JsResult.
        new JsResultCancelListener(result).onCancel(null);
        assertTrue(shadowOf(result).wasCancelled());
    }
}
