/*
 * Maps Priority constants to fixed integers and back. Both tables are filled once in the static
 * initializer, and a lookup of anything unmapped throws.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import strings.StringBuilders;
import transport.Priority;

public final class PriorityMapping {
    public static HashMap<Priority, Integer> valueByPriority = new HashMap();
    public static SparseArray<Priority> priorityByValue = new SparseArray();

    static {
        valueByPriority.put(Priority.DEFAULT, Integer.valueOf(0));
        valueByPriority.put(Priority.VERY_LOW, Integer.valueOf(1));
        valueByPriority.put(Priority.HIGHEST, Integer.valueOf(2));

        // reverse lookup from value to priority
        for (Priority key : valueByPriority.keySet()) {
            // The reverse table is built from the forward one, so the two stay consistent. HashMap
            // order is unsorted, and SparseArray.append still handles keys that arrive out of
            // order.
            priorityByValue.append(((Integer) valueByPriority.get(key)).intValue(), key);
        }

    }

    public static int toValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        // Any Priority not put in the static block lands here.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        } else {
            return value.intValue();
        }
    }

    public static Priority toPriority(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        // Only 0, 1 and 2 resolve; for example, 3 throws.
        if (priority == null) {
            throw new IllegalArgumentException(StringBuilders.withValue("Unknown Priority for value ", value));
        } else {
            return priority;
        }
    }
}
