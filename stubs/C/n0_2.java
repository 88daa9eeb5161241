// Stand-in for an R8-merged class (the font resolver's platform lock) made by the M0 font library
// copy as new n0_2(7).
package C;

public class n0_2 {
    public n0_2(int kind) {
    }
}
