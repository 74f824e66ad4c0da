/*
 * Raw extension of b_2 that adds two int methods, A and O.
 */
package u5;

public interface c_2 extends b_2 {
    int A();

    int O();
}
