/*
 * Generic interface over entries of type T bounded by q5.j_2, with lookups by index and by x/y
 * position, a range call n, and flag queries.
 */
package u5;

import java.util.List;

import q5.j_2;

public interface d<T extends j_2> {
    void C();

    p5.j_2.a_2 D();

    float E();

    /**
     * F returns the r5.d that v sets; m returns j_2 rather than T.
     */
    r5.d F();

    int G();

    x5.d H();

    int I();

    boolean J();

    T K(float x, float y);

    float L();

    T M(int index);

    float N();

    int P(int index);

    void a();

    boolean c();

    int d();

    float e();

    int f(int index);

    float g();

    int h(T entry);

    List<Integer> i();

    boolean isVisible();

    void l();

    j_2 m(float x, float y);

    void n(float from, float to);

    boolean o();

    List<T> p(float x);

    void r();

    String t();

    float u();

    void v(r5.d formatter);

    float w();

    boolean y();
}
