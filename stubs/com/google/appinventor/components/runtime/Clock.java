// Stand-in for App Inventor's Clock component: while enabled it fires Timer every 1000 ms on the
// main thread, starting from Initialize.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean timerEnabled = true;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Posted first, so a Timer handler that disables the timer cancels this repost.
            handler.postDelayed(this, 1000);
            EventDispatcher.dispatchEvent(Clock.this, "Timer");
        }
    };

    public Clock(Component container) {
        form = (Form) container.getDispatchDelegate();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    // Called by the form once the screen's components exist.
    public void Initialize() {
        TimerEnabled(timerEnabled);
    }

    public void TimerEnabled(boolean enabled) {
        timerEnabled = enabled;
        handler.removeCallbacks(tick);
        if (enabled) {
            handler.postDelayed(tick, 1000);
        }
    }

    public boolean TimerEnabled() {
        return timerEnabled;
    }
}
