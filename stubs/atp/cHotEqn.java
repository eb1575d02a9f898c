// Stand-in for HotEqn: a component that shows the text of an equation
package atp;

public class cHotEqn extends javax.swing.JLabel {
}
