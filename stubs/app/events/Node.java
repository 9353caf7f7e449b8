// Stand-in for Firebase's event: a node handed to listeners by a notifier.
package app.events;

public class Node {
    public interface Listener {
        void onEvent(Node node);
    }

    public interface Notifier {
        void dispatch(Listener listener, Node node);
    }
}
