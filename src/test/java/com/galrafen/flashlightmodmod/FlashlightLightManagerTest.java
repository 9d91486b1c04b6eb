/*
 * Tests the server-side tick job that puts a light block where the lit flashlight's beam ends and
 * spends one charge per tick. tick() posts a player tick event; lights() lists every light block
 * in the level, so a test sees both the new light and whether the old one went. Cases cover where
 * the beam stops, keeping or moving the light, dead batteries, putting the flashlight away,
 * logout, and a light block that was already there.
 */
package com.galrafen.flashlightmodmod;

import static com.galrafen.flashlightmodmod.FlashlightItem.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

/** The player's eye is at (0.5, 1.5, 0.5), looking along +x, with a beam range of 8. */
class FlashlightLightManagerTest extends GameTestBase {

    void wall(int x) { level.setBlock(new BlockPos(x, 1, 0), Blocks.STONE.defaultBlockState(), 3); }

    int lightLevelAt(BlockPos pos) { return level.getBlockState(pos).level(); }

    @Test
    void beamLightsTheLastFreeBlockBeforeAWall() {
        wall(4);
        withData(flashlight, 100, true);
        // The beam stops before stone at x 4, so the light goes to x 3, and the tick costs one
        // charge, 100 to 99.
        tick();
        assertEquals(List.of(new BlockPos(3, 1, 0)), lights());
        assertEquals(15, lightLevelAt(new BlockPos(3, 1, 0)));
        assertEquals(99, getCharge(flashlight));
    }

    @Test
    void blockedFirstStepFallsBackToTheEyeBlockWithLevelKeptInRange() {
        // Stone at x 1 blocks the first step, so the light falls back to the eye's block, and
        // lightLevel 0 is raised to 1.
        wall(1);
        ConfigHandler.lightLevel = 0;
        withData(flashlight, 100, true);
        tick();
        assertEquals(List.of(new BlockPos(0, 1, 0)), lights());
        assertEquals(1, lightLevelAt(new BlockPos(0, 1, 0)));
    }

    @Test
    void lightStaysWhileTheTargetStaysAndMovesWithTheLook() {
        withData(flashlight, 100, true);
        tick();
        ConfigHandler.lightLevel = 5;
        tick();
        // The light at x 8, range 8 from the eye block, keeps the level 15 it was placed with
        // although lightLevel is now 5.
        assertEquals(15, lightLevelAt(new BlockPos(8, 1, 0)));
        player.look = new Vec3(0, 0, 1);
        tick();
        // Looking along +z moves the light to z 8 at the new level 5 and removes the old one.
        assertEquals(List.of(new BlockPos(0, 1, 8)), lights());
        assertEquals(5, lightLevelAt(new BlockPos(0, 1, 8)));
    }

    @Test
    void batteriesDieAtZeroCharge() {
        withData(flashlight, 2, true);
        tick();
        assertEquals(1, lights().size());
        // The second tick spends the last charge: the flashlight turns off, says so, and its light
        // is removed.
        tick();
        assertEquals(0, getCharge(flashlight));
        assertFalse(isLit(flashlight));
        assertEquals("§c[Flashlight] Batteries died.", message());
        assertEquals(List.of(), lights());
    }

    @Test
    void lightGoesWhenPutAwayButABuiltOverOneStays() {
        withData(flashlight, 100, true);
        tick();
        wall(8);
        // The stone built over the light at x 8 replaced it, so the beam now ends at x 7.
        tick();
        assertEquals(List.of(new BlockPos(7, 1, 0)), lights());
        player.getInventory().setItem(0, ItemStack.EMPTY);
        tick();
        assertEquals(List.of(), lights());
        assertTrue(level.getBlockState(new BlockPos(8, 1, 0)).is(Blocks.STONE));
    }

    @Test
    void aLightBlockAlreadyThereIsNeitherChangedNorRemoved() {
        BlockPos end = new BlockPos(8, 1, 0);
        level.setBlock(end, Blocks.LIGHT.defaultBlockState().setValue(BlockStateProperties.LEVEL, 7), 3);
        withData(flashlight, 100, true);
        tick();
        player.getInventory().setItem(0, ItemStack.EMPTY);
        tick();
        // The beam ended on the existing level 7 light, which keeps that level and stays after the
        // flashlight is put away.
        assertEquals(List.of(end), lights());
        assertEquals(7, lightLevelAt(end));
    }

    @Test
    void logoutRemovesTheOffHandLight() {
        player.getInventory().setItem(0, ItemStack.EMPTY);
        player.getInventory().setItem(Inventory.OFFHAND_SLOT, withData(flashlight, 100, true));
        tick();
        assertEquals(1, lights().size());
        PlayerEvent.PlayerLoggedOutEvent.BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        assertEquals(List.of(), lights());
    }

    @Test
    void clientSideTickDoesNothing() {
        Player client = new Player(new Level(true));
        client.getInventory().setItem(0, withData(flashlight, 100, true));
        TickEvent.PlayerTickEvent.Post.BUS.post(new TickEvent.PlayerTickEvent.Post(client));
        assertEquals(100, getCharge(flashlight));
    }
}
