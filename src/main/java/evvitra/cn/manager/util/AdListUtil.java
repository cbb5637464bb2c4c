package evvitra.cn.manager.util;

import java.util.List;

/** Where a manager stands in its network list (index = the next entry to try). */
public class AdListUtil {

    /** No entry is left to try. */
    public static boolean isFinished(List<?> list, int index) {
        return list == null || index >= list.size();
    }

    /** The entry just tried was the last one (the index has passed it). */
    public static boolean isLastIndex(List<?> list, int index) {
        return isFinished(list, index);
    }
}
