package app.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CollectionsUtil {

    public static <T> List<T> listOf(final T element) {
        return Collections.singletonList(element);
    }

    @SuppressWarnings("unchecked")
    public static <T> Iterator<T> iterator(final Object[] items) {
        return (Iterator<T>) Arrays.asList(items).iterator();
    }

}
