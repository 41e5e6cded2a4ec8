// Stands in for the ad SDK's app-open controller: state.pending marks that the next return to the app shows no app-open ad.
package core;

public final class AppController {
    public static final Companion companion = new Companion();
    private static final AppController INSTANCE = new AppController();
    public final State state = new State();

    public static final class State {
        public boolean pending;
    }

    public static final class Companion {
        public static AppController getInstance() {
            return INSTANCE;
        }
    }
}
