/*
 * Declares a visitor contract with one void callback per node type, 89 in all, each under its own
 * numbered name rather than a shared overloaded one. An implementation receives nodes one at a
 * time through these callbacks. Since no callback returns a value, it must keep whatever it
 * gathers in its own fields. The interface also inherits whatever ChatPrinter declares, so every
 * implementer takes on that contract too.
 */
package app.curve15;

import app.Packet;
import app.PlayerState;
import app.layout.SequenceSearcher;
import app.layout.UpdateSignPacket;
import app.layout.IndexedEvent;
import app.layout.EntityMessagePacket;
import app.curve2.AnimationPacket;
import app.curve2.ChatMessagePacket;

import app.curve3.EntityPositionPacket;
import app.curve3.PageRecord;
import app.curve3.ChunkPacket;
import app.curve3.SplineCurve;
import app.curve3.TimerPacket;

import app.curve4.TabHeaderFooterPacket;
import app.curve4.SampleRecord;
import app.curve4.EntityState;

import app.curve5.RecordHeader;
import app.curve5.PositionPacket;
import app.curve5.PageSet;

import app.render.EquipmentSlotType;
import app.render.CurveSampler4;

import app.curve7.Section.ConfigPacket;
import app.curve7.Section.IntPair;

import app.curve8.ParticleBase.PositionState;

import app.search.ResultPacket;

import app2.SyncData;
import app.curve9.PacketRecord;
import app.curve9.SuggestionsPacket;
import app.cache.loader.KeyCountCodec;
import app2.LineBuffer;

import app3.Position;
import app.curve12.ChatPrinter;
import app.curve12.TimedRecord;
import app3.PlayerPositionPacket;
import app.search2.CacheEntry;
import app.search2.PersistentState;
import app3.CurveSegment;

import app.curve10.PairListPacket;
import app.curve10.CounterPacket;

import app.curve11.StateMessage;
import app.curve11.PointPacket;
import app.curve11.ActionPacket;

import app.curve13.TaggedRecord;
import app.curve13.PathEvent;

import app.render4.CurveRenderer2;

import app.aim.Record;
import app.aim.SampleMessage;

import app4.ChunkIndex;
import app.text.layout.MotionPacket;
import app.text.layout.SectionData;

import app.search.sorted.SyncedTarget;
import app.search.sorted.SpawnMobPacket;
import app.search3.SnapshotState;

import app.search4.StreamSerializer;
import app.search4.StatusRecord;

import app.curve16.DisplayTextPacket;
import app.curve16.Chunk;
import app.curve16.ItemPacket;
import app.curve16.RegionPacket;
import app.render.curve.RenderPacket;
import app.search5.TitlePacket;
import app.search5.BlockEntityPacket;
import app.curve17.Cell;
import app5.PathRequest;

import app.curve18.Page;

import app.curve19.SyncPacket;

import app6.PostEvent;
import app.curve20.CurveKey;
import app.curve20.PositionRotationPacket;
import app.curve20.ViewPacket;
import app6.StateSyncPacket;

import app.render5.PageIndex;
import app.render5.CurveSampler2;
import app.render5.Placement;
import app.render5.LongPair;
import app.render5.SegmentPacket;

import app.render6.PageSegment;
import app.render6.RangeNode;
import app.curve21.PacketData;

import app.render7.IntArrayPacket;

import app.curve22.CurveFitter;
import app.curve22.ChunkCodec;

import app.curve23.TextLabel;

import app.render3.BoundsPacket;
import app.render3.PointRecord;

import app.render2.ModePacket;
import app.render2.GroupPacket;

/**
 * Extending ChatPrinter lets any NodeVisitor be passed where a ChatPrinter is expected. A concrete
 * class must supply bodies for all 89 visit methods, none of which has a default, plus any
 * abstract methods ChatPrinter declares.
 */
public interface NodeVisitor extends ChatPrinter {
    /**
     * Because the methods are numbered instead of overloaded, the caller chooses the callback by
     * name. Handing a node to the wrong numbered method is a compile error unless the node's type
     * is assignable to that method's parameter.
     */
    void visit01(SpawnMobPacket node);
    void visit02(SampleRecord node);
    void visit03(EntityPositionPacket node);
    void visit04(UpdateSignPacket node);
    void visit05(PacketRecord node);
    void visit06(EntityState node);
    void visit07(SampleMessage node);
    void visit08(KeyCountCodec node);
    void visit09(PageSet node);
    void visit10(EquipmentSlotType node);
    void visit11(CurveRenderer2 node);
    void visit12(Packet node);
    void visit13(PacketData node);
    void visit14(StreamSerializer node);
    void visit15(ChatMessagePacket node);
    void visit16(ChunkIndex node);
    void visit17(Chunk node);
    void visit18(AnimationPacket node);
    void visit19(TaggedRecord node);
    void visit20(ChunkPacket node);
    void visit21(RecordHeader node);
    void visit22(PositionPacket node);
    void visit23(Page node);
    void visit24(ViewPacket node);
    void visit25(TextLabel node);
    void visit26(StatusRecord node);
    void visit27(Position node);
    void visit28(PageIndex node);
    void visit29(ItemPacket node);
    void visit30(StateMessage node);
    void visit31(TimedRecord node);
    void visit32(Placement node);
    void visit33(PointPacket node);
    void visit34(PathRequest node);
    void visit35(SectionData node);
    /**
     * Two classes named Packet are in use. The imported app.Packet is the parameter of visit12, so
     * this one is written with its full package name to keep the two apart.
     */
    void visit36(app.search3.Packet node);
    void visit37(PlayerState node);
    void visit38(PersistentState node);
    void visit39(PositionState node);
    void visit40(SegmentPacket node);
    void visit41(IntArrayPacket node);
    /**
     * ConfigPacket is a type nested in app.curve7.Section and imported by its member name. IntPair
     * in visit88 is imported the same way, while the Record in visit82 is written out in full.
     */
    void visit42(ConfigPacket node);
    void visit43(CacheEntry node);
    void visit44(Record node);
    void visit45(Cell node);
    void visit46(IndexedEvent node);
    void visit47(LineBuffer node);
    void visit48(RegionPacket node);
    void visit49(PairListPacket node);
    void visit50(CurveKey node);
    void visit51(MotionPacket node);
    void visit52(PathEvent node);
    void visit53(PostEvent node);
    void visit54(CurveSampler4 node);
    void visit55(LongPair node);
    void visit56(BoundsPacket node);
    void visit57(ActionPacket node);
    /**
     * The name is fully qualified because the simple name PositionPacket is already bound by
     * import to the app.curve5 class that visit22 takes.
     */
    void visit58(app4.PositionPacket node);
    void visit59(RangeNode node);
    void visit60(PositionRotationPacket node);
    void visit61(ModePacket node);
    void visit62(GroupPacket node);
    void visit63(CurveSampler2 node);
    void visit64(DisplayTextPacket node);
    void visit65(StateSyncPacket node);
    void visit66(SequenceSearcher node);
    void visit67(SplineCurve node);
    void visit68(TitlePacket node);
    void visit69(TabHeaderFooterPacket node);
    void visit70(TimerPacket node);
    void visit71(SyncData node);
    void visit72(ChunkCodec node);
    void visit73(PlayerPositionPacket node);
    void visit74(SnapshotState node);
    void visit75(SyncedTarget node);
    void visit76(PageRecord node);
    void visit77(RenderPacket node);
    void visit78(BlockEntityPacket node);
    void visit79(SuggestionsPacket node);
    void visit80(CounterPacket node);
    void visit81(PointRecord node);
    /**
     * The simple name Record already refers, through the import, to app.aim.Record, the parameter
     * of visit44. This parameter is the Record nested in app.curve7.Section, so it has to be
     * written out in full.
     */
    void visit82(app.curve7.Section.Record node);
    void visit83(ResultPacket node);
    void visit84(CurveSegment node);
    void visit85(EntityMessagePacket node);
    void visit86(PageSegment node);
    void visit87(CurveFitter node);
    void visit88(IntPair node);
    /**
     * Adding a node type means adding a method here and implementing it in every class that
     * implements NodeVisitor, since no method has a default body.
     */
    void visit89(SyncPacket node);
}
