/*
 * Adapts CacheUtils' drawable callback to an RxJava emitter: a loaded SVGADrawable is emitted with
 * onNext, and a load failure ends the stream with an ApiError. This code never calls onComplete,
 * so the success path emits one item and no completion signal.
 */
package com.quaviren.dldp.activity;

import com.opensource.svgaplayer.SVGADrawable;
import com.quaviren.httplib.bean.ApiError;
import com.quaviren.jubao.util.CacheUtils;

import io.reactivex.ObservableEmitter;

class DrawableEmitterListener implements CacheUtils.SVGADrawableListener {
    final LiveWatchActivity activity;
    final ObservableEmitter emitter;

    DrawableEmitterListener(LiveWatchActivity activity, ObservableEmitter emitter) {
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public void onCompletion(SVGADrawable drawable) {
        this.emitter.onNext(drawable);
    }

    @Override
    public void onError() {
        this.emitter.onError(new ApiError("", 400));
    }
}
