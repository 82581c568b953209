/* Stand-in for RxBus (the served 2.0.1 rejects null events and its RxJava-1 line is not served): only the members the app calls. */
package com.hwangjr.rxbus;

import android.os.Handler;
import android.os.Looper;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Tag-based event bus. An event posted with a tag goes to every registered method subscribed to
 * that tag whose parameter type accepts it (a null event to all of them). Delivery is always
 * posted to the main looper (EventThread.MAIN_THREAD is the only mode), and is skipped if the
 * subscriber was unregistered in the meantime.
 */
public class Bus {

    private final List<Subscriber> subscribers = new ArrayList<>();

    Bus() {
    }

    /** Registers every @Subscribe method of the object, its superclasses' included. */
    public synchronized void register(Object object) {
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null) {
                    continue;
                }
                if (method.getParameterTypes().length != 1) {
                    throw new IllegalArgumentException("@Subscribe method needs exactly one parameter: " + method);
                }
                method.setAccessible(true);
                for (Tag tag : subscribe.tags()) {
                    subscribers.add(new Subscriber(object, method, tag.value()));
                }
            }
        }
    }

    public synchronized void unregister(Object object) {
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (subscribers.get(i).target == object) {
                subscribers.remove(i);
            }
        }
    }

    public void post(String tag, final Object event) {
        List<Subscriber> matching = new ArrayList<>();
        synchronized (this) {
            for (Subscriber subscriber : subscribers) {
                if (subscriber.tag.equals(tag)
                        && (event == null || subscriber.method.getParameterTypes()[0].isInstance(event))) {
                    matching.add(subscriber);
                }
            }
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (final Subscriber subscriber : matching) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isRegistered(subscriber)) {
                        subscriber.deliver(event);
                    }
                }
            });
        }
    }

    private synchronized boolean isRegistered(Subscriber subscriber) {
        return subscribers.contains(subscriber);
    }

    private static final class Subscriber {
        final Object target;
        final Method method;
        final String tag;

        Subscriber(Object target, Method method, String tag) {
            this.target = target;
            this.method = method;
            this.tag = tag;
        }

        void deliver(Object event) {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
