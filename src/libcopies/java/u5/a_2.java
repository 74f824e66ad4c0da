/*
 * Interface extending b_2 over q5.c_2 entries, adding seven more methods.
 */
package u5;

public interface a_2 extends b_2<q5.c_2> {
    int b();

    int j();

    int k();

    int q();

    void s();

    boolean x();

    String[] z();
}
