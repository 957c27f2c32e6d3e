// Stand-in for Material Components' ShapeAppearanceModel (R8 name r3.m); type only.
package r3;

public class m {
}
