<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASWebDataBoxForm"/><jsp:param name="fields" value="name,type:select,handler:select,cssClass,contentEN:area,parameter1,parameter2,parameter3,parameter4,parameter5,parameter6,parameter7,parameter8,parameter9,parameter10,accessOperation:select,feature:select"/>
<jsp:param name="prefix" value="aswebdataBox"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/><jsp:param name="properties" value="MediaLinks,Scripts,Localizations,Subboxes,Guards,Attributes"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
