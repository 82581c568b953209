/*
 * Returns an Observable rather than a value, which fits flatMap. A zero code continues with true,
 * and any other code ends the stream with the factory's exception, whose message comes from the
 * factory rather than the server's msg.
 */
package com.melvatix.chpz.api.func;

import com.melvatix.chpz.api.ApiException;
import com.melvatix.chpz.api.ApiResponse;

import rx.Observable;
import rx.functions.Func1;

/** code 为 0 时发出 true，否则以 factory 按 code 生成的 ApiException 结束。 */
public class BooleanFunc implements Func1<ApiResponse, Observable<Boolean>> {
    private final ApiException.Factory factory;

    public BooleanFunc(ApiException.Factory factory) {
        this.factory = factory;
    }

    @Override
    public Observable<Boolean> call(ApiResponse response) {
        int code = response.getCode();
        return code == 0 ? Observable.just(true) : Observable.<Boolean>error(factory.create(code));
    }
}
