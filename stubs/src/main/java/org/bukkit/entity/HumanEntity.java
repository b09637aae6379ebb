// Stand-in for the Bukkit server API's HumanEntity: the one who clicks in an inventory.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public interface HumanEntity {
    void openInventory(Inventory inventory);

    void closeInventory();
}
