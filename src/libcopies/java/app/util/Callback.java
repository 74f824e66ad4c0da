/*
 * Declares callbacks for reporting a node move and for delivering a value.
 */
package app.util;

import androidx.navigation.l_2;

import java.util.List;

public interface Callback {
    void notifyMoved(Node from, int fromPosition, List<Node> nodes, Node to);

    <T> void deliver(T value, l_2 callback);
}
