/*
 * Drives the refresh of branches: isUsable accepts an entity only when it is a branch that is
 * neither blocked nor excluded, and applyUpdate then rebuilds that branch from the leaf stored
 * under Key.LEAF. The constructor tells the base cache which keys it expects. fillFrom separately
 * scans TableLookup.values up to the render task's buffer limit, splitting the samples into
 * segments and reporting one value per segment to SplineInterpolator, with segment length and
 * value chosen by the interpolator's tolerance, mode and selection.
 */
package app.curve12;

import engine.shared.common.modes.Mode;
import engine.shared.common.modes.Phase;
import engine.shared.common.util.MathUtil;
import engine.shared.common.Profiler;

import com.google.common.collect.ImmutableMap;

import sampling.Branch;
import app.layout.SearchLeaf;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.NodeUtil;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

import app.render5.RefreshableCache;

public class SampleTable<E extends Branch> extends RefreshableCache {

	static {
		int i; 
while(14!=0) {
			if(2!=0){ 
				i=0x4b44c665 & 0xdf27efc1;
			break;}
while(2!=0){
System.out.println("#0");
while(2!=0){
System.out.println("#1");
while(2!=0){
System.out.println("#2");
while(2!=0){
System.out.println("#3");
while(2!=0){
System.out.println("#4");
while(2!=0){
System.out.println("#5");
if(2!=0) { 
break;
}
}
break;
} 
}
}
}
}
}
}

	public boolean shouldProcess(
		
Context context, Branch branch) {{int i=0x11b9effa & 0xed21cbb2; while(14!=0) {
			if(2!=0){ 


			// result starts at 1 and drops to 0 when the branch is blocked or excluded, so the
			// method returns true only for a branch that is neither.
			int result = 0x886 ^ 0x887;
			if (branch.isBlocked() || NodeUtil
					.isExcluded(branch)) {
				i &= 0x9fedcb73;
				result = 0x2af0 & ~0x2af8;
			}
			return (result != 0);
		}
while(2!=0){
System.out.println("#0");
while(2!=0){
System.out.println("#1");
while(2!=0){
System.out.println("#2");
while(2!=0){
System.out.println("#3");
while(2!=0){
System.out.println("#4");
while(2!=0){
System.out.println("#5");
if(2!=0) { 
break;
}
}
break;
} 
}
}
}
}
}
}}

	

	public void doRefresh(
			
Context context, E branch, long now) {{int i=0x78745672 & 0xa837367e; while(14!=0) {
			if(2!=0){ 


			// The stored leaf is cast to SearchLeaf, so a value of another type fails here with
			// ClassCastException.
			SearchLeaf leaf = (SearchLeaf) branch.getStore()
					.lookup(Key.LEAF).get();

			// The leaf is attached before the links are reset, then applied, and finishRefresh
			// runs last.
			NodeUtil.attachLeaf(branch, leaf);
			NodeUtil.resetLinks(branch);
			NodeUtil.applyLeaf(branch, leaf);
			NodeUtil.finishRefresh(branch);
		break;}
while(2!=0){
System.out.println("#0");
while(2!=0){
System.out.println("#1");
while(2!=0){
System.out.println("#2");
while(2!=0){
System.out.println("#3");
while(2!=0){
System.out.println("#4");
while(2!=0){
System.out.println("#5");
if(2!=0) { 
break;
}
}
break;
} 
}
}
}
}
}
}}

	public SampleTable() {
		
// A leaf must be present, parent and sibling must be absent, and target may be either.
super(ImmutableMap.of(Key.LEAF,
				DefaultValues.PRESENT, Key.PARENT,
				DefaultValues.ABSENT, Key.SIBLING,
				DefaultValues.ABSENT, Key.TARGET,
				DefaultValues.OPTIONAL));}

	
@Override 
	public boolean isUsable(
Context context, Entity item) {{int i=0x353e1719 & 0xfaeb6f39; while(14!=0) {
			if(2!=0){ 


			// A non-branch item throws ClassCastException here instead of returning false.
			return shouldProcess(context, (Branch)item);
		}
while(2!=0){
System.out.println("#0");
while(2!=0){
System.out.println("#1");
while(2!=0){
System.out.println("#2");
while(2!=0){
System.out.println("#3");
while(2!=0){
System.out.println("#4");
while(2!=0){
System.out.println("#5");
if(2!=0) { 
break;
}
}
break;
} 
}
}
}
}
}
}}
@Override 
	public void applyUpdate(
Context context, Entity item, long now) {{int i=0x2f761c15 & 0xf005ac5; while(14!=0) {
			if(2!=0){ 


			// The cast to E is unchecked and erased, so only the Branch cast is checked at run
			// time.
			doRefresh(context, (E)(Branch)item, now);
		break;}
while(2!=0){
System.out.println("#0");
while(2!=0){
System.out.println("#1");
while(2!=0){
System.out.println("#2");
while(2!=0){
System.out.println("#3");
while(2!=0){
System.out.println("#4");
while(2!=0){
System.out.println("#5");
if(2!=0) { 
break;
}
}
break;
} 
}
}
}
}
}
}}

	private static String[] stringTable;





	
	@Override public void fillFrom(RenderTask task, CurveFitter2 fitter) {{int i=0x266ad30a & 0xfeee5bcc; while(14!=0) {
			if(2!=0){ 


			// A zero tolerance skips the scan and hands the whole task to report.
			if (SplineInterpolator.tolerance==0.0){
		SplineInterpolator.report(this,task);
		return;
		}
		
		// Both index expressions here evaluate to 0, so the scan starts at sample 0 and weight is
		// the value of sample 0.
		int sx=0x449a & ~0x459a;
		int limit=RenderTask.getBufferLimit();
		double weight=TableLookup.values[~0x766c & 0x3664];
		Profiler.tick();
		// Walks the table in segments starting at sx and reports one value per segment
		while(true){
			double lhs=0.0;
			int endIdx;
			double val;
			if (SplineInterpolator.mode != Phase.NONE) {
				// lhs sits tolerance thousandths below weight, and val is weight itself.
				lhs=(weight-(SplineInterpolator.tolerance*1e-3));
				endIdx=sx;
				// The segment grows while the next sample stays below weight, stopping at limit -
				// 1. For example, values 5, 3, 4, 6 with weight 5 and sx 0 give endIdx 2.
				while(endIdx<(limit-(0x2101 & 0x5803))){
					if (!(TableLookup.values[endIdx+(0x4001 & 0x2e7b)]<weight)) {
						break;
					}
					endIdx++;
				}
				val=weight;
			}
			else {
				// A segment spans floor(tolerance) samples, and at least one. For example, with
				// tolerance 4 and sx 0, endIdx is 3 and the segment covers samples 0 through 3.
				endIdx=Math.max(sx, MathUtil.floor(SplineInterpolator.tolerance)+sx-(0x1223 & 0x411));
				val=TableLookup.values[sx];
				if (endIdx<limit) {
					lhs = TableLookup.values[endIdx];
				}
			}
			boolean belowStart=false;
			if (endIdx<limit) {
				// FIRST keeps val, LAST takes lhs, and any other selection averages them, so lhs 2
				// and val 6 report 4.
				if (SplineInterpolator.selection != Mode.FIRST) {
					if (SplineInterpolator.selection != Mode.LAST) {
						val=0.5*(lhs+val);
					} else {
						val=lhs;
					}
				}
				// A segment is reported as a range in NONE mode, or in PARTIAL mode when its first
				// sample is below weight. Otherwise a single value goes to the task's target with
				// 0.0.
				belowStart=SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[sx]<weight;
				if (SplineInterpolator.mode == Phase.NONE || belowStart) {
					SplineInterpolator.reportRange(task,val,sx,endIdx);
				} else {
					SplineInterpolator.reportValue(RenderTask.getTarget(),val,0.0);
				}
			}
			// sx moves to endIdx + 1 only when the segment was reported as a range. Otherwise the
			// next pass starts from sx + 1.
			if (SplineInterpolator.mode == Phase.NONE || belowStart) {
				sx=endIdx+(0x4228 ^ 0x4229);
			} else {
				sx=sx+(0x4228 ^ 0x4229);
			}
			// The constant here is 1, so the scan ends once sx reaches limit.
			if (sx>limit-(0x1828 ^ 0x1829)) {
				return;
			}
		}
		}
while(2!=0){
System.out.println("#0");
while(2!=0){
System.out.println("#1");
while(2!=0){
System.out.println("#2");
while(2!=0){
System.out.println("#3");
while(2!=0){
System.out.println("#4");
while(2!=0){
System.out.println("#5");
if(2!=0) { 
break;
}
}
break;
} 
}
}
}
}
}
}}

	
}
