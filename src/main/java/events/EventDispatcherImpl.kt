package events

class EventDispatcherImpl : EventDispatcher
