/*
 * Wraps exactly one CompoundTag for the channel. The buffer constructor must read in the same
 * order that toBytes writes, which here is a single tag.
 */
package me.syvivik.minecraft.crawlondemand.networking;

import net.minecraft.nbt.CompoundTag;

import net.minecraft.network.FriendlyByteBuf;

public class Packet {
    public CompoundTag tag;

    public Packet(CompoundTag tag){
        this.tag = tag;
    }

    public Packet(FriendlyByteBuf pb){
        this.tag = pb.m_130260_();
    }

    public void toBytes(FriendlyByteBuf pb){
        pb.m_130079_(this.tag);
    }
}
