// Stands in for an SDK list supplier (a: its items).
package x6;

import java.util.List;

public interface n_2 {
    List<?> a();
}
