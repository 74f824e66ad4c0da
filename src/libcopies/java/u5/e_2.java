/*
 * Binds d to q5.k_2 entries and declares nothing further.
 */
package u5;

import q5.k_2;

public interface e_2 extends d<k_2> {
}
