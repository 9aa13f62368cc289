/*
 * Plugs the OkHttp-backed fetcher into Glide. The nested factory holds one OkHttpClient, and each
 * loader it builds wraps that client. Each fetch request gets a new OkHttpStreamFetcher for the
 * requested GlideUrl. Without an explicit client, the factory uses a lazily created, process-wide
 * client configured with the SSL socket factory and hostname verifier from HttpsConfig.
 */
package com.obtezo.fangdongzhiliao.framwork.http;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.squareup.okhttp.OkHttpClient;

import java.io.InputStream;

public class OkHttpUrlLoader implements ModelLoader {

    private final OkHttpClient client;

    @Override
    public DataFetcher getResourceFetcher(Object model, int width, int height) {
        // The model must be a GlideUrl; any other type throws ClassCastException here.
        return buildFetcher((GlideUrl) model, width, height);
    }

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    public DataFetcher<InputStream> buildFetcher(GlideUrl url, int width, int height) {
        return new OkHttpStreamFetcher(client, url);
    }

    public static class OkHttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * volatile lets other threads see the fully configured client once the double-checked lock
         * below publishes it.
         */
        private static volatile OkHttpClient sharedClient;

        private static OkHttpClient getSharedClient() {
            if (sharedClient == null) {
                synchronized (OkHttpLoaderFactory.class) {
                    // The second null check inside the lock ensures only one client is created,
                    // even when several threads pass the first check together.
                    if (sharedClient == null) {
                        sharedClient = new OkHttpClient();
                        sharedClient.setSslSocketFactory(HttpsConfig.createSslSocketFactory());
                        sharedClient.setHostnameVerifier(new HttpsConfig.HostVerifier());
                    }
                }
            }
            return sharedClient;
        }

        private OkHttpClient client;

        public OkHttpLoaderFactory() {
            this(getSharedClient());
        }

        /**
         * Lets a caller supply its own client instead of the shared one; every loader built by
         * this factory then uses it.
         */
        public OkHttpLoaderFactory(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
        }
    }
}
