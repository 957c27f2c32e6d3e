// Stand-in for RecyclerView's ViewHolder (not served here); compile-level only: just the members the app's code calls.
package app.list;

public class ListItemHolder {
}
