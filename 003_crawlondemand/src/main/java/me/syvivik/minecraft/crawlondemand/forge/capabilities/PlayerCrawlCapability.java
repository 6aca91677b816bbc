/*
 * Holds one player's crawl flag in memory and exposes itself as the crawl capability. The flag
 * starts false and is not written to NBT, so a freshly attached instance always begins not
 * crawling.
 */
package me.syvivik.minecraft.crawlondemand.forge.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlayerCrawlCapability implements ICapabilitySerializable<Tag>, IPlayerCrawlCapability {
    private boolean isCrawling = false;
    /**
     * Created once per instance and returned by every matching getCapability call, so all holders
     * share it and a single invalidate affects them all.
     */
    private final LazyOptional<PlayerCrawlCapability> optional = LazyOptional.of(() -> this);

    @Override
    public void setIsCrawling(boolean value) {
        isCrawling = value;
    }

    @Override
    public boolean getIsCrawling() {
        return isCrawling;
    }
    
    @Override
    public void toggleIsCrawling() {
        isCrawling = !isCrawling;
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Identity comparison against the single capability handle; any other capability gets an
        // empty optional.
        if (cap != CapabilityHandler.CRAWL_CAPABILITY)
            return LazyOptional.empty();
        return optional.cast();
    }

    @Override
    public Tag serializeNBT() {
        return new CompoundTag();
    }

    @Override
    public void deserializeNBT(Tag nbt) {
        // No data to persist
    }
}
