/*
 * Model loader whose kind fixes the model type it accepts and the fetcher it creates, passing arg
 * to that fetcher as an HTTP client, byte converter, model converter or file opener. buildLoadData
 * pairs a cache key with the fetcher, and handles reports whether a model fits this kind.
 */
package app.media.loading;

import app.cachekey.ObjectKey;

import glideoptions.TransformContext;

import httpclient.CallFactory;

import java.io.File;

import modelloading.ByteArrayFetcher;
import modelloading.ByteConverter;
import modelloading.ConvertingFetcher;
import modelloading.FileOpener;
import modelloading.ImageUrl;
import modelloading.LoadData;
import modelloading.ModelLoader;

import pagedlists.ModelConverter;

public final class SwitchingModelLoader implements ModelLoader {
    public final Object arg;
    // model type handled: 0 URL, 1 byte array, 2 data URI text, otherwise file
    public final int kind;

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, TransformContext options) {
        switch (this.kind) {
            case 0:
                ImageUrl url = (ImageUrl) model;
                // URL models serve as their own cache key, while the other kinds use an ObjectKey
                // built from the model.
                return new LoadData(url, new OkHttpFetcher((CallFactory) this.arg, url));
            case 1:
                byte[] bytes = (byte[]) model;
                return new LoadData(new ObjectKey(bytes), new ByteArrayFetcher(bytes, (ByteConverter) this.arg));
            case 2:
                // The model's text form is passed to the converter, so any object whose toString
                // gives a data URI is accepted here.
                return new LoadData(new ObjectKey(model), new ConvertingFetcher(0, model.toString(), (ModelConverter) this.arg));
            default:
                File file = (File) model;
                return new LoadData(new ObjectKey(file), new ConvertingFetcher(1, file, (FileOpener) this.arg));
        }
    }

    @Override
    public final boolean handles(Object model) {
        switch (this.kind) {
            case 0:
                ImageUrl url = (ImageUrl) model;
                return true;
            case 1:
                byte[] bytes = (byte[]) model;
                return true;
            case 2:
                return model.toString().startsWith("data:image");
            default:
                File file = (File) model;
                return true;
        }
    }

    public SwitchingModelLoader(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }
}
