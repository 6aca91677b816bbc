/*
 * Looks up one implementation per service interface through java.util.ServiceLoader, all three at
 * once when the class is first initialized. If any one is missing, the IllegalStateException
 * breaks class initialization, so the first use of any field fails with
 * ExceptionInInitializerError.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import java.util.ServiceLoader;

import me.syvivik.minecraft.crawlondemand.platform.services.ICrawlStateHelper;
import me.syvivik.minecraft.crawlondemand.platform.services.INetworkHelper;
import me.syvivik.minecraft.crawlondemand.platform.services.IPlatformHelper;

/**
 * The loader's implementations of the service interfaces, named by each jar in META-INF/services.
 */
public final class Services {
    public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);
    public static final ICrawlStateHelper CRAWL_STATE = load(ICrawlStateHelper.class);
    public static final INetworkHelper NETWORK = load(INetworkHelper.class);

    private Services() {}

    private static <T> T load(Class<T> service) {
        // findFirst takes the first provider the loader yields, so when several jars declare one,
        // the others are ignored.
        return ServiceLoader.load(service).findFirst()
                .orElseThrow(() -> new IllegalStateException("No implementation of " + service.getName()));
    }
}
