/*
 * Relays each string given to send to whoever is subscribed to toObservable at that moment; later
 * subscribers miss earlier strings.
 */
package com.app.dependencylibrary.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBus {
    private PublishSubject<String> bus = PublishSubject.create();


    public void send(String o) {
        bus.onNext(o);
    }

    public Observable<String> toObservable() {
        return bus;
    }

}
