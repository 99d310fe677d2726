package app.curve15;

import com.mojang.datafixers.util.Either;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import dsp.StepOptions;

import app.curve7.Mode;

import storage.cache.loader.LoadError;

import app.curve16.Context;

import app.render6.ChunkAccess;

/**
 * Contract for one asynchronous step in a chunk pipeline: the result is either the chunk or a
 * LoadError, and passing a chunk to next continues the chain with the following step.
 */
public interface AsyncStepHandler {
    /**
     * 执行异步步骤
     * @param sectionMode 区块模式
     * @param context 构造器上下文
     * @param brush 区块画笔
     * @param options 步骤参数
     * @param next 下一步的执行回调（接收区块进行链式执行）
     * @param prevResult 前一步的执行结果
     * @return 步骤执行结果的异步任务
     */
    CompletableFuture<Either<ChunkAccess, LoadError>> executeStep(Mode sectionMode, Context context, Brush brush, StepOptions options, Function<ChunkAccess, CompletableFuture<Either<ChunkAccess, LoadError>>> next, ChunkAccess prevResult);
}
