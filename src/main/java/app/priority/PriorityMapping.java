/*
 * Maps Priority levels to integer codes in both directions. The static block fills priorityValues
 * with DEFAULT 0, VERY_LOW 1 and HIGHEST 2, then builds reverseMapping from it. toValue throws
 * IllegalStateException for a level without a code, and fromValue throws IllegalArgumentException
 * for an unmapped code: fromValue(1) gives VERY_LOW, while fromValue(3) throws.
 */
package app.priority;

import app.transport.Priority;

import android.util.SparseArray;

import java.util.HashMap;

import app.text.Strings;

public abstract class PriorityMapping {
    public static final HashMap<Priority, Integer> priorityValues = new HashMap<>();
    public static final SparseArray<Priority> reverseMapping = new SparseArray<>();

    public static int toValue(Priority level) {
        Integer ret = priorityValues.get(level);
        if (ret == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + level);
        }
        return ret;
    }

    public static Priority fromValue(int val) {
        Priority ret = reverseMapping.get(val);
        if (ret == null) {
            throw new IllegalArgumentException(Strings.concat(val, "Unknown Priority for value "));
        }
        return ret;
    }

    static {
        priorityValues.put(Priority.DEFAULT, 0);
        priorityValues.put(Priority.VERY_LOW, 1);
        priorityValues.put(Priority.HIGHEST, 2);
        for (Priority level : priorityValues.keySet()) {
            reverseMapping.append(priorityValues.get(level), level);
        }
    }
}
