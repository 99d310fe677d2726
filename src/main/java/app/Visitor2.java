/*
 * Declares a contract for receiving objects of many unrelated types through one overloaded method
 * name, so a caller writes visit(x) and the Java compiler picks the overload from the declared
 * type of x. A class that implements it must give a body for every overload and for whatever
 * ChatPrinter requires, because none of these methods has a default body.
 */
package app;

import app.curve.Node;
import app.curve.Dimensions;

import app.curve4.PageCache;

import app.curve5.SegmentCursor;

import app.render.EquipmentSlotType;
import app.render.ParamState;
import app.render.Range;

import app.curve7.CurveSegment;

import app.curve8.PageNode;

import app2.loader.decoder.NodeVisitor;
import app2.PageEntry;
import app2.PageRenderer2;
import app2.GridCoord;

import app3.search2.TextSegment;
import app3.ByteRecord;

import math.CurveRenderer3;

import app.curve11.ShortPacket;

import app.curve12.ChatPrinter;

import app.render2.Index;

import app.curve13.SearchTree;
import app.curve13.Encoder2;
import app.curve13.PacketHeader;

import app.render4.UuidPacket;
import app.render4.CacheEntry4;

import app.curve14.PageState;

import app11.EntitySnapshot;
import app.text.layout.StateRecord;
import app.curve15.PartitionEntry;
import app.search3.ModeScope.FlagPacket;

import app.search4.SortedRange;

import app5.SyncPacket;
import app.curve16.StatusPacket;
import app5.PageRecord;
import app.render.curve.Transform;
import app.render.curve.Slot2;
import app.search5.ShortMessage;
import app.search5.Bounds2;

import curve18.TextSpan;
import app.curve18.Toggle;

import animation.curve.state.ToggleStatePacket;

import app.render5.Sampler;

import app.render6.LongHolder;

import app.curve22.PacketCodec;

import app.curve23.TextHolder;
import app.curve23.PersistentRecord;

/**
 * Because the interface extends ChatPrinter, an implementation can also be used wherever a
 * ChatPrinter is expected. Adding an overload here means every non-abstract implementer must add a
 * matching method or it will not compile.
 */
public interface Visitor2 extends ChatPrinter {
    /**
     * Interface methods are implicitly public and abstract, so the explicit modifier changes
     * nothing. Each of the 44 overloads returns void, so any result must be kept in the
     * implementer's own state or produced as a side effect.
     */
    public void visit(PageCache pageCache);
    public void visit(TextHolder textHolder);
    public void visit(PageRenderer2 pageRenderer2);
    public void visit(StatusPacket statusPacket);
    public void visit(PacketHeader packetHeader);
    public void visit(GridCoord gridCoord);
    public void visit(PageRecord pageRecord);
    public void visit(StateRecord stateRecord);
    public void visit(ByteRecord byteRecord);
    public void visit(EquipmentSlotType equipmentSlotType);
    public void visit(EntitySnapshot entitySnapshot);
    public void visit(LongHolder longHolder);
    public void visit(ParamState paramState);
    public void visit(FlagPacket flagPacket);
    public void visit(SyncPacket syncPacket);
    public void visit(PageState pageState);
    public void visit(Transform transform);
    public void visit(ShortPacket shortPacket);
    public void visit(ShortMessage shortMessage);
    public void visit(Index index);
    public void visit(SearchTree searchTree);
    /**
     * The overload is chosen from the argument's declared type, not its runtime class. An object
     * held in a variable of an unrelated declared type therefore does not reach this method by
     * itself.
     */
    public void visit(NodeVisitor nodeVisitor);
    public void visit(UuidPacket uuidPacket);
    public void visit(PageNode pageNode);
    public void visit(CurveSegment curveSegment);
    public void visit(Bounds2 bounds2);
    public void visit(SegmentCursor segmentCursor);
    public void visit(ToggleStatePacket toggleStatePacket);
    public void visit(Slot2 slot2);
    public void visit(SortedRange sortedRange);
    public void visit(Node node);
    public void visit(PersistentRecord persistentRecord);
    public void visit(CurveRenderer3 curveRenderer3);
    public void visit(TextSegment textSegment);
    public void visit(Dimensions dimensions);
    public void visit(PartitionEntry partitionEntry);
    public void visit(Sampler sampler);
    public void visit(CacheEntry4 cacheEntry4);
    public void visit(Range range);
    public void visit(Encoder2 encoder2);
    public void visit(TextSpan textSpan);
    public void visit(PageEntry pageEntry);
    public void visit(PacketCodec packetCodec);
    /**
     * Keep each overload's parameter type distinct, since two overloads taking the same parameter
     * type in one interface will not compile.
     */
    public void visit(Toggle toggle);
}
