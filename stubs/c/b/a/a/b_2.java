// Stand-in for the in-app billing library, under the short names the app calls it by (see README).
package c.b.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The billing client. It connects to the wallet's billing service through h; the wallet
 * (com.appcoins.sdk.billing.WalletBinderUtil) answers the calls it makes in k, n and l.
 */
public class b_2 extends c.b.a.a.a_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** The library version. */
    public String b = "stand-in";
    public x d;
    public Context e;
    public Context f;
    public a_2 h;
    /** What the service supports: subscriptions, their update, extra params, ... */
    public boolean i, j, l, n, r, s;
    public String u;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public b_2(boolean enablePendingPurchases, Context context, g purchasesListener) {
        n = enablePendingPurchases;
        e = context;
        f = context.getApplicationContext();
        d = new x(f, purchasesListener);
    }

    public boolean a() {
        return a == 2;
    }

    /** Runs the callable off the main thread; past the timeout it is cancelled and onTimeout runs. */
    public Future a(Callable callable, long timeout, final Runnable onTimeout) {
        final Future future;
        try {
            future = executor.submit(callable);
        } catch (RuntimeException rejected) {
            return null;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone()) {
                    future.cancel(true);
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, timeout);
        return future;
    }

    /** Reports the result of a purchase launch to the purchases listener. */
    public void a(e result) {
        d.b.a.a(result, null);
    }

    /** The connection to the wallet's service: once bound, the client is ready. */
    public class a_2 implements ServiceConnection {
        public final c_2 listener;

        public a_2(c_2 setupListener, Object unused) {
            listener = setupListener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            a = 2;
            listener.a(t.j);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a = 0;
        }
    }
}
