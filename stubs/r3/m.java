// Stand-in for Material Components' ShapeAppearanceModel; type only.
package r3;

public class m {
}
