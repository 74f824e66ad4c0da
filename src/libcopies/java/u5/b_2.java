/*
 * Narrows d to entry types bounded by q5.j_2 and adds method B.
 */
package u5;

import q5.j_2;

public interface b_2<T extends j_2> extends d<T> {
    int B();
}
