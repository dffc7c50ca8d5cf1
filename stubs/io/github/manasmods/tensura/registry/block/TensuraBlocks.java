// Tensura stand-in.
package io.github.manasmods.tensura.registry.block;

import com.google.common.base.*;
import net.minecraft.world.level.block.Block;

public interface TensuraBlocks {
    Supplier<Block> CHARYBDIS_CORE = Suppliers.ofInstance(new Block(new net.minecraft.world.item.Item()));
}
