// Stand-in for a billing SDK internal: a store product and its details.
package models;

public interface StoreItem {
    Details details();

    interface Details {
        String id();
    }
}
